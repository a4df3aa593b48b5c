/*
 * Looks up the required ivPro view under the source view, which throws if it is absent, then ends
 * construction by throwing; unbind likewise does nothing but throw.
 */
package com.Evtezo.GlitterPhotoEffects.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;

public class RecycleViewFrames$ViewHolder_ViewBinding implements Unbinder {
  public RecycleViewFrames$ViewHolder_ViewBinding(RecycleViewFrames$ViewHolder target,
      View source) {
    Utils.findRequiredView(source, R.id.ivPro, "field 'ivPro'");
    // Binding is not supported for this holder
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
