/*
 * Wires the four views of a sticker category row into the fields of
 * StickerCategoryAdapter.ViewHolder and clears them again. The constructor looks each view up by
 * id in the row and stores it on the holder; unbind nulls the same fields and can run only once.
 */
package com.Evtezo.GlitterPhotoEffects.StickerGallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;

public class StickerCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StickerCategoryAdapter.ViewHolder target;

  public StickerCategoryAdapter$ViewHolder_ViewBinding(StickerCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row lacks the id or the view has
    // another type.
    target.ivColorifyCatIcon = Utils.findRequiredViewAsType(source, R.id.ivColorifyCatIcon, "field 'ivColorifyCatIcon'", ImageView.class);
    target.tvColorifyCatTitle = Utils.findRequiredViewAsType(source, R.id.tvColorifyCatTitle, "field 'tvColorifyCatTitle'", TextView.class);
    target.rvColorifyCat = Utils.findRequiredViewAsType(source, R.id.rvColorifyCat, "field 'rvColorifyCat'", RecyclerView.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StickerCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.ivColorifyCatIcon = null;
    target.tvColorifyCatTitle = null;
    target.rvColorifyCat = null;
    target.tvViewAll = null;
  }
}
