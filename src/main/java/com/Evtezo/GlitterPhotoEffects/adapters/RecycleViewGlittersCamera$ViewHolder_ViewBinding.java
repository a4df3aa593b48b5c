/*
 * Binds the ivPro field of a RecycleViewGlittersCamera.ViewHolder to the view with that id under
 * the item view, throwing if it is absent. It nulls the field on unbind, and a second unbind
 * throws.
 */
package com.Evtezo.GlitterPhotoEffects.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;

public class RecycleViewGlittersCamera$ViewHolder_ViewBinding implements Unbinder {
  private RecycleViewGlittersCamera.ViewHolder target;

  public RecycleViewGlittersCamera$ViewHolder_ViewBinding(RecycleViewGlittersCamera.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPro = Utils.findRequiredView(source, R.id.ivPro, "field 'ivPro'");
  }

  @Override
  public void unbind() {
    RecycleViewGlittersCamera.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPro = null;
  }
}
