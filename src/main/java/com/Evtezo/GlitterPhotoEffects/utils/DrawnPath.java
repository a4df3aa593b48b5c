/*
 * Holds one finished stroke: its path, its paint and a mode string that the drawing view reads to
 * choose brush or eraser paint.
 */
package com.Evtezo.GlitterPhotoEffects.utils;

import android.graphics.Paint;
import android.graphics.Path;

public class DrawnPath {
    private final Path path;
    private final Paint paint;
    private final String mode;
    Path getPath() {
        return path;
    }

    Paint getPaint() {
        return paint;
    }

    public String getMode() {
        return mode;
    }

    DrawnPath(Path path, Paint paint, String mode) {
        // The copies keep the stored stroke fixed when the caller later resets its live path or
        // changes its paint.
        this.paint = new Paint(paint);
        this.path = new Path(path);
        this.mode = mode;
    }
}
