/*
 * A RecyclerView holder whose protected constructor hands a null item view to its superclass.
 */
package com.Evtezo.GlitterPhotoEffects.StickerGallery;

import androidx.recyclerview.widget.RecyclerView;

public class StickerCategoryAdapter1$ViewHolder extends RecyclerView.ViewHolder
{
    protected StickerCategoryAdapter1$ViewHolder() {
        super(null);
    }
}
