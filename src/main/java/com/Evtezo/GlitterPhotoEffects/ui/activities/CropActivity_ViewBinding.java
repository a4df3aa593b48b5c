package com.Evtezo.GlitterPhotoEffects.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;

/**
 * Binds the rvCrop view to recyclerView on construction. unbind clears it and throws if called a
 * second time, because the first call sets target to null.
 */
public class CropActivity_ViewBinding implements Unbinder {
    private CropActivity target;

    public CropActivity_ViewBinding(CropActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvCrop, "field 'rvCrop'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CropActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
