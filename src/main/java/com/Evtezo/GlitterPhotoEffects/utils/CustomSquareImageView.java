/*
 * Image view that takes its height from its width and skips drawing while its bitmap has been
 * recycled.
 */
package com.Evtezo.GlitterPhotoEffects.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomSquareImageView extends ImageView {
    public CustomSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void onDraw (Canvas canvas) {
        // Drawing a recycled bitmap on a Canvas throws, so the frame is left blank until a live
        // bitmap is set.
        if (getDrawable() instanceof BitmapDrawable) {
            if (((BitmapDrawable) getDrawable()).getBitmap().isRecycled()) {
                return;
            }
        }
        super.onDraw(canvas);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super.onMeasure runs first, and then both measured dimensions are replaced by the width
        // value.
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }
}
