/*
 * Fills a BlendModesAdapter.ViewHolder's text view and layout fields from the views with matching
 * ids under the item view, and nulls both fields again on unbind.
 */
package com.Evtezo.GlitterPhotoEffects.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;

public class BlendModesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlendModesAdapter.ViewHolder target;

  public BlendModesAdapter$ViewHolder_ViewBinding(BlendModesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTextureCatName = Utils.findRequiredViewAsType(source, R.id.tvTextureCatName, "field 'tvTextureCatName'", TextView.class);
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.viewLayout, "field 'viewLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BlendModesAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it
    // before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTextureCatName = null;
    target.viewLayout = null;
  }
}
