package com.Evtezo.GlitterPhotoEffects.glittermodule;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Draws sparkle particles of a bitmap over the camera preview. Each particle appears at a random
 * place with a random size and angle, then shrinks and fades out over its life.
 */
public class GlitterView extends View {
    /** How long one particle lives, in milliseconds. */
    static final long LIFE_MS = 500L;

    /** One sparkle: the bitmap, its centre, full size in pixels, angle and birth time. */
    public static class Particle {
        public final Bitmap bitmap;
        public final float x;
        public final float y;
        public final float size;
        public final float angle;
        public final long bornAt;

        Particle(Bitmap bitmap, float x, float y, float size, float angle, long bornAt) {
            this.bitmap = bitmap;
            this.x = x;
            this.y = y;
            this.size = size;
            this.angle = angle;
            this.bornAt = bornAt;
        }
    }

    private final List<Particle> particles = new ArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final Random random = new Random();

    public GlitterView(Context context) {
        super(context);
    }

    public GlitterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlitterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Removes every particle. */
    public void resetParticles() {
        particles.clear();
        invalidate();
    }

    /**
     * Adds between minCount and maxCount particles of the bitmap at random places in the view.
     * A null bitmap adds nothing.
     */
    public void addParticles(int minCount, int maxCount, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        int count = minCount + random.nextInt(Math.max(1, maxCount - minCount + 1));
        float maxSize = Math.max(8f, Math.min(getWidth(), getHeight()) / 8f);
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < count; i++) {
            float size = maxSize * (0.3f + 0.7f * random.nextFloat());
            particles.add(new Particle(bitmap, random.nextFloat() * getWidth(), random.nextFloat() * getHeight(),
                    size, random.nextInt(360), now));
        }
        postInvalidateOnAnimation();
    }

    /** The particles now on the view. */
    public List<Particle> getParticles() {
        return Collections.unmodifiableList(particles);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        boolean alive = false;
        for (Particle p : particles) {
            float t = (now - p.bornAt) / (float) LIFE_MS;
            if (t >= 1f) {
                continue;
            }
            alive = true;
            // shrinks to a third and fades out over its life
            float size = p.size * (1f - 0.66f * t);
            float scale = size / Math.max(p.bitmap.getWidth(), p.bitmap.getHeight());
            matrix.reset();
            matrix.postTranslate(-p.bitmap.getWidth() / 2f, -p.bitmap.getHeight() / 2f);
            matrix.postScale(scale, scale);
            matrix.postRotate(p.angle);
            matrix.postTranslate(p.x, p.y);
            paint.setAlpha((int) (255 * (1f - t)));
            canvas.drawBitmap(p.bitmap, matrix, paint);
        }
        if (alive) {
            postInvalidateOnAnimation();
        }
    }
}
