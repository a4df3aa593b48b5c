/*
 * Binds a GifsAdapter.ViewHolder's image field to the gif_item view under the item view. It throws
 * if that view is missing or is not an ImageView, and clears the field on unbind.
 */
package com.Evtezo.GlitterPhotoEffects.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;

public class GifsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GifsAdapter.ViewHolder target;

  public GifsAdapter$ViewHolder_ViewBinding(GifsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.gif_item = Utils.findRequiredViewAsType(source, R.id.gif_item, "field 'gif_item'", ImageView.class);
  }

  @Override
  public void unbind() {
    GifsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gif_item = null;
  }
}
