/*
 * Sets the preview layout's width and height to the size fitted from the ratio and bounds a
 * PreviewSizer carries, centered in its parent.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import android.widget.RelativeLayout;

/**
 * Applies the computed size onto the preview layout.
 */
class PreviewLayoutApplier implements Runnable {
    /**
     * Source of the ratio, bounds and activity whose previewLayout is sized.
     */
    final PreviewSizer sizer;

    PreviewLayoutApplier(PreviewSizer sizer) {
        this.sizer = sizer;
    }

    @Override
    public void run() {
        // The cast requires previewLayout's params to be RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams lp =
                (RelativeLayout.LayoutParams) sizer.effects.previewLayout.getLayoutParams();

        int[] fitted = sizer.effects.computeFittedSize(
                sizer.ratioWidth,
                sizer.ratioHeight,
                sizer.maxWidth,
                sizer.maxHeight);

        lp.width = fitted[0];
        lp.height = fitted[1];
        // Centering keeps a preview smaller than its bounds in the middle of its parent.
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        sizer.effects.previewLayout.setLayoutParams(lp);
        sizer.effects.previewLayout.invalidate();
    }
}
