/*
 * Binds the back button, the content_main container and the tv_title text of
 * StickerGalleryActivity from its content view, and clears those three fields on unbind. Every
 * lookup is required, so a layout without one of these ids, or with a different view type, fails
 * at bind time.
 */
package com.Evtezo.GlitterPhotoEffects.StickerGallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;

public class StickerGalleryActivity_ViewBinding implements Unbinder {
    private StickerGalleryActivity target;

    public StickerGalleryActivity_ViewBinding(StickerGalleryActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.content_main = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'content_main'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        StickerGalleryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws because target is already null.
        this.target = null;

        target.back = null;
        target.content_main = null;
        target.tv_title = null;
    }
}
