/*
 * Binds a StickerListFragment's recycler view and progress bar fields to the views with matching
 * ids under the given root view, and clears both fields again on unbind.
 */
package com.Evtezo.GlitterPhotoEffects.StickerGallery;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;

public class StickerListFragment_ViewBinding implements Unbinder {
  private StickerListFragment target;

  public StickerListFragment_ViewBinding(StickerListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested type,
    // so a layout mismatch fails here rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StickerListFragment target = this.target;
    // Each binding object can be unbound once; the first call nulls target, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
