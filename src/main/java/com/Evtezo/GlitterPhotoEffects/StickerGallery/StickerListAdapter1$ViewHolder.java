/*
 * A RecyclerView holder whose protected constructor hands a null item view to its superclass.
 */
package com.Evtezo.GlitterPhotoEffects.StickerGallery;

import androidx.recyclerview.widget.RecyclerView;

public class StickerListAdapter1$ViewHolder extends RecyclerView.ViewHolder
{
    protected StickerListAdapter1$ViewHolder() {
        super(null);
    }
}
