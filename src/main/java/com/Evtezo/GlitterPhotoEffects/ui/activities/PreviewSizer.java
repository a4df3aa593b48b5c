/*
 * Carries a ratio and bounds from updatePreviewSize, and when run queues a PreviewLayoutApplier on
 * previewLayout, so sizing takes two posts: one on midLayout, then one on previewLayout.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

/**
 * Fields are final, so a later ratio change posts a new sizer rather than changing this one.
 */
class PreviewSizer implements Runnable {
    final LiveCameraGlitterEffects effects;
    final int ratioWidth;
    final int ratioHeight;
    final int maxWidth;
    final int maxHeight;

    PreviewSizer(LiveCameraGlitterEffects effects,
                        int ratioWidth,
                        int ratioHeight,
                        int maxWidth,
                        int maxHeight) {
        this.effects = effects;
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public void run() {
        // Only queues the applier; the fitted size is computed when that applier runs.
        effects.previewLayout.post(new PreviewLayoutApplier(this));
    }
}
