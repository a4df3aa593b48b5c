/*
 * Fills the five view fields of a StickerListAdapter row holder from the row layout and nulls them
 * on unbind. rippleView and cont are taken as plain View, while the image, badge and progress
 * views are checked against their types.
 */
package com.Evtezo.GlitterPhotoEffects.StickerGallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;

public class StickerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StickerListAdapter.ViewHolder target;

  public StickerListAdapter$ViewHolder_ViewBinding(StickerListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rippleView = Utils.findRequiredView(source, R.id.rippleView, "field 'rippleView'");
    target.cont = Utils.findRequiredView(source, R.id.cont, "field 'cont'");
    // The field imageView comes from the id ivImage; the names differ, so renaming one means
    // changing this line too.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'imageView'", ImageView.class);
    target.img_proversion = Utils.findRequiredViewAsType(source, R.id.img_proversion, "field 'img_proversion'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StickerListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind throws.
    this.target = null;

    target.rippleView = null;
    target.cont = null;
    target.imageView = null;
    target.img_proversion = null;
    target.progressBar = null;
  }
}
