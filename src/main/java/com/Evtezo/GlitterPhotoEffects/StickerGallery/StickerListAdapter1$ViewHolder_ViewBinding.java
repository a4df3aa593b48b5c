/*
 * Binding for StickerListAdapter1$ViewHolder: the constructor requires a rippleView in the given
 * view and then throws, so it returns no instance; unbind always throws IllegalStateException.
 */
package com.Evtezo.GlitterPhotoEffects.StickerGallery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;

public class StickerListAdapter1$ViewHolder_ViewBinding implements Unbinder {
    public StickerListAdapter1$ViewHolder_ViewBinding(final StickerListAdapter1$ViewHolder stickerListAdapter1$ViewHolder, final View view) {
        Utils.findRequiredView(view, R.id.rippleView, "field 'rippleView'");
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
