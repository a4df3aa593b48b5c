/*
 * Binds only the lock badge of a StickerListAdapter2 row holder and nulls it on unbind; the holder
 * finds its other views itself with findViewById.
 */
package com.Evtezo.GlitterPhotoEffects.StickerGallery;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;

public class StickerListAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private StickerListAdapter2.ViewHolder target;

  public StickerListAdapter2$ViewHolder_ViewBinding(StickerListAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    target.img_proversion = Utils.findRequiredViewAsType(source, R.id.img_proversion, "field 'img_proversion'", ImageView.class);
  }

  @Override
  public void unbind() {
    StickerListAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw IllegalStateException.
    this.target = null;

    target.img_proversion = null;
  }
}
