/*
 * A view holder with no fields whose only constructor is protected and passes a null item view.
 */
package com.Evtezo.GlitterPhotoEffects.adapters;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewEditor$ViewHolder extends RecyclerView.ViewHolder {
  protected RecycleViewEditor$ViewHolder() {
    super(null);
  }
}
