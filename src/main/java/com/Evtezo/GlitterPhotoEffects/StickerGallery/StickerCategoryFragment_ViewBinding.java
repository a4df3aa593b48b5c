/*
 * Binds the fragment's recyclerView and progressBar fields from its inflated layout and nulls them
 * on unbind. Both views are required, so a missing or wrongly typed view makes the constructor
 * throw.
 */
package com.Evtezo.GlitterPhotoEffects.StickerGallery;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;

public class StickerCategoryFragment_ViewBinding implements Unbinder {
  private StickerCategoryFragment target;

  public StickerCategoryFragment_ViewBinding(StickerCategoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StickerCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes any later unbind throw instead of
    // clearing twice.
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
