/*
 * A view holder with no fields whose only constructor is protected and passes a null item view.
 */
package com.Evtezo.GlitterPhotoEffects.adapters;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewFrames$ViewHolder extends RecyclerView.ViewHolder {
  protected RecycleViewFrames$ViewHolder() {
    super(null);
  }
}
