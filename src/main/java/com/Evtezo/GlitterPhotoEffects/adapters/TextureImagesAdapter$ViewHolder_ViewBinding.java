/*
 * Fills a TextureImagesAdapter.ViewHolder's two ImageView fields and one TextView field with views
 * looked up by id in its row view, and empties them again on unbind, which can succeed only once
 * per binding.
 */
package com.Evtezo.GlitterPhotoEffects.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;

public class TextureImagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TextureImagesAdapter.ViewHolder target;

  @UiThread
  public TextureImagesAdapter$ViewHolder_ViewBinding(TextureImagesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated class, or the call throws an error naming the
    // field.
    target.ivTextureImage = Utils.findRequiredViewAsType(source, R.id.ivTextureImage, "field 'ivTextureImage'", ImageView.class);
    target.ivSelection = Utils.findRequiredViewAsType(source, R.id.ivSelection, "field 'ivSelection'", ImageView.class);
    target.tvBrush = Utils.findRequiredViewAsType(source, R.id.tvBrush, "field 'tvBrush'", TextView.class);
  }

  @Override
  public void unbind() {
    TextureImagesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the exception above.
    this.target = null;

    target.ivTextureImage = null;
    target.ivSelection = null;
    target.tvBrush = null;
  }
}
