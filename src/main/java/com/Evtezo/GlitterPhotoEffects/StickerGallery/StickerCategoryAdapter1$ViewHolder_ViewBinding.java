/*
 * Binding for StickerCategoryAdapter1$ViewHolder: the constructor requires an ivColorifyCatIcon
 * view in the given view and then throws, so it never returns an instance; unbind always throws
 * IllegalStateException.
 */
package com.Evtezo.GlitterPhotoEffects.StickerGallery;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;

public class StickerCategoryAdapter1$ViewHolder_ViewBinding implements Unbinder {
    public StickerCategoryAdapter1$ViewHolder_ViewBinding(final StickerCategoryAdapter1$ViewHolder stickerCategoryAdapter1$ViewHolder, final View view) {
        Utils.findRequiredViewAsType(view, R.id.ivColorifyCatIcon, "field 'ivColorifyCatIcon'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
