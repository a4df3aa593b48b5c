/*
 * Connects a TextureCatAdapter.ViewHolder to the name TextView and the RelativeLayout found by id
 * in its row view, and later clears those fields through unbind.
 */
package com.Evtezo.GlitterPhotoEffects.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;

public class TextureCatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TextureCatAdapter.ViewHolder target;

  @UiThread
  public TextureCatAdapter$ViewHolder_ViewBinding(TextureCatAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name labels that
    // error.
    target.tvTextureCatName = Utils.findRequiredViewAsType(source, R.id.tvTextureCatName, "field 'tvTextureCatName'", TextView.class);
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.viewLayout, "field 'viewLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TextureCatAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTextureCatName = null;
    target.viewLayout = null;
  }
}
