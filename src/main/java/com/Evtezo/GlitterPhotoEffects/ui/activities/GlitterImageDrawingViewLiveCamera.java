/*
 * Paints sparkle clusters from random, randomly rotated stamp bitmaps onto an offscreen ARGB
 * layer, and erases them with a CLEAR stroke; onDraw copies the layer to the screen. onTouchEvent
 * dispatches by mode. In PAINT mode, downs and sufficiently long moves call drawSparkleAt, which
 * places ten stamps via drawStamp. In ERASE mode, a growing Path is stroked into the layer. Stamps
 * come from the list passed to setBitmap, and nothing is painted while it is empty.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Random;

import com.Evtezo.GlitterPhotoEffects.R;

import app.glitter.content.FileUtils;

public class GlitterImageDrawingViewLiveCamera extends View {
    Context context;


    /**
     * The layer that receives all drawing. It is null until createCanvasBitmap or the first
     * sparkle creates it.
     */
    Bitmap canvasBitmap;
    /**
     * Last handled point. In PAINT mode it updates only when a sparkle is drawn, so the move
     * threshold is measured from the previous sparkle.
     */
    float touchX, touchY;
    Paint bitmapPaint;
    Paint erasePaint, cursorPaint;
    Path path;
    boolean showCursor;
    Canvas offscreenCanvas;
    /**
     * Decides what a touch does. FALSE consumes touches without painting or erasing.
     */
    DrawMode mode;
    /**
     * Ring radius and move threshold, recomputed from the view width on every sparkle.
     */
    int spacing;
    /**
     * Divides the view width, so it must be nonzero whenever a sparkle is drawn.
     */
    int penBrushSize;
    /**
     * Erase stroke width in dp. It is converted to pixels on each down and when drawing the
     * cursor.
     */
    int eraseBrushSize;
    double stampSize;
    Bitmap currentStamp;
    ArrayList<Bitmap> bitmaps;
    private boolean drawingEnabled = true;

    public GlitterImageDrawingViewLiveCamera(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        offscreenCanvas = new Canvas();
        bitmapPaint = new Paint();
        erasePaint = new Paint();
        cursorPaint = new Paint();
        mode = DrawMode.PAINT;
        path = new Path();
        spacing = 0;
        penBrushSize = 5;
        eraseBrushSize = 25;
        stampSize = 50;
        bitmaps = new ArrayList<>();

        // Replaces the defaults with a resource dimension in pixels. stampSize is overwritten
        // again by every sparkle.
        penBrushSize = (int) context.getResources().getDimension(R.dimen.margin5dp);
        stampSize = (int) (context.getResources().getDimension(R.dimen.margin5dp));

        showCursor = false;
        //setup bitmap paint
        bitmapPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bitmapPaint.setColor(Color.WHITE);
        bitmapPaint.setAntiAlias(true);
        erasePaint.setAlpha(0x00);
        erasePaint.setColor(Color.TRANSPARENT);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        // The CLEAR mode makes the stroked pixels transparent regardless of colour or alpha.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setAntiAlias(true);
        erasePaint.setStrokeWidth(FileUtils.dpToPx(getContext(), eraseBrushSize));
        cursorPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(FileUtils.dpToPx(getContext(), 1));

    }

    private void drawPath(android.graphics.Path path, Paint paint)
    {
        offscreenCanvas.drawPath(path, paint);
        // Draws only into the offscreen layer. postInvalidate triggers onDraw to show the result.
        postInvalidate();

    }

    /**
     * height, width, left and top give the box. The stamp is fitted
     * centred into the box, placed, then spun randomly about the box centre. Nothing is drawn
     * while the list is empty.
     */
    public void drawStamp(int height, int width, int left, int top, Canvas canvas) {
        Bitmap bitmap;

        if (this.bitmaps.size() > 0) {
            if (this.bitmaps.size() == 1) {
                bitmap = this.bitmaps.get(0);
            } else {
                // With more than one stamp, each call picks one at random with a freshly created
                // Random.
                bitmap = this.bitmaps.get(new Random().nextInt(this.bitmaps.size()));
            }
            this.currentStamp = bitmap;
            Matrix matrix = new Matrix();
            matrix.reset();

            int bitmapHeight = this.currentStamp.getHeight();
            int bitmapWidth = this.currentStamp.getWidth();
            // Example: fitting a 100x200 stamp into a 40x40 box scales it by 0.2 to 20x40, centred
            // 10 px in from the left.
            matrix.setRectToRect(new RectF(0, 0, bitmapWidth, bitmapHeight), new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
            matrix.postTranslate(left, top);
            // Rotation is about the box centre, computed with integer halves, so the stamp turns
            // in place.
            matrix.postRotate(new Random().nextInt(360), left + (width / 2), (height / 2) + top);
            canvas.drawBitmap(this.currentStamp, matrix, this.bitmapPaint);
        }
    }


    /**
     * Needs a laid-out view; while the width or height is zero nothing happens. Each successful
     * call starts a new empty layer, dropping earlier strokes.
     */
    public void createCanvasBitmap()
    {
        if (getWidth() > 0 && getHeight() > 0)
        {
            canvasBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            offscreenCanvas.setBitmap(canvasBitmap);
            postInvalidate();

        }
    }

    public void drawSparkleAt(float events_x, float events_y)
    {
        float x, y;

        int height = getHeight();
        // Example: with width 720 and penBrushSize 8, spacing and stampSize are both 90. A zero
        // divisor throws ArithmeticException.
        stampSize = spacing = getWidth() / penBrushSize;

        int width = getWidth();
        if (canvasBitmap == null)
        {
            // Created lazily here if createCanvasBitmap was not called. createBitmap throws when
            // either dimension is zero.
            canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        offscreenCanvas.setBitmap(canvasBitmap);

        // The stamp size is random in [0, stampSize), so some stamps come out very small.
        int size =  ((int) (stampSize * random.nextFloat()));
        drawStamp(size, size, ((int) events_x) - size / 2, ((int) events_y) - size / 2, offscreenCanvas);
        int startAngle = random.nextInt(360);
        // Three stamps 120 degrees apart at radius spacing / 2, which is 45 px in the 90 example,
        // starting from a random angle.
        for (int i = 0; i < 3; i++)
        {
            x = events_x + (spacing / 2) * (float) Math.cos(Math.toRadians(startAngle));
            y = events_y + (spacing / 2) * (float) Math.sin(Math.toRadians(startAngle));

            size =  ((int) (stampSize * random.nextFloat()));
            drawStamp(size, size, ((int) x) - size / 2, ((int) y) - size / 2, offscreenCanvas);

            startAngle += 120;
        }
        startAngle = random.nextInt(360);
        // Six stamps 60 degrees apart at radius spacing, which is 90 px, starting from an
        // independent random angle.
        for (int j = 0; j < 6; j++)
        {
            x = events_x + spacing * (float) Math.cos(Math.toRadians(startAngle));
            y = events_y + spacing * (float) Math.sin(Math.toRadians(startAngle));
            size = (int)(stampSize * random.nextFloat());

            drawStamp(size, size, ((int) x) - size / 2, ((int) y) - size / 2, offscreenCanvas);
            startAngle += 60;
        }
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        if (canvasBitmap != null)
        {
            canvas.drawBitmap(canvasBitmap, 0, 0, bitmapPaint);
            if (showCursor)
            {
                // The circle's radius is half the erase width in pixels, showing the stroke's
                // footprint.
                canvas.drawCircle(touchX, touchY, FileUtils.dpToPx(getContext(), eraseBrushSize) / 2, cursorPaint);
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent events)
    {
        float events_x = events.getX();
        float events_y = events.getY();

        if (drawingEnabled) {
            switch (events.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchX = events_x;
                    touchY = events_y;
                    if (mode == DrawMode.PAINT) {
                        drawSparkleAt(events_x, events_y);
                    } else if (mode == DrawMode.ERASE) {
                        erasePaint.setStrokeWidth(FileUtils.dpToPx(getContext(), eraseBrushSize));
                        path = new Path();
                        path.moveTo(events_x, events_y);
                        // Adds a one-pixel segment so a stationary tap still erases a round dot.
                        path.lineTo(events_x + 1, events_y + 1);
                        drawPath(path, erasePaint);
                        showCursor = true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(events_x - touchX);
                    float dy = Math.abs(events_y - touchY);

                    if (mode == DrawMode.PAINT) {
                        // A move must reach 2 * spacing on at least one axis (180 px when spacing
                        // is 90) before another sparkle is placed.
                        if (dx >= spacing * 2 || dy >= spacing * 2) {
                            touchX = events_x;
                            touchY = events_y;
                            drawSparkleAt(events_x, events_y);
                        }

                    } else if (mode == DrawMode.ERASE) {
                        showCursor = true;
                        touchX = events_x;
                        touchY = events_y;
                        // The whole stroke is stroked again on each move. Re-clearing pixels that
                        // are already transparent has no effect.
                        path.lineTo(events_x, events_y);
                        drawPath(path, erasePaint);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    dx = Math.abs(events_x - touchX);
                    dy = Math.abs(events_y - touchY);

                    if (mode == DrawMode.PAINT) {
                        if (dx >= spacing * 2 || dy >= spacing * 2) {
                            touchX = events_x;
                            touchY = events_y;

                            drawSparkleAt(events_x, events_y);
                        }
                    } else if (mode == DrawMode.ERASE) {
                        showCursor = false;
                        touchX = events_x;
                        touchY = events_y;
                        path.lineTo(events_x, events_y);

                        //reset drawing path
                        path.reset();
                        // The empty path draws nothing, but the invalidate it causes removes the
                        // cursor hidden just above.
                        drawPath(path, erasePaint);
                    }
                    break;
                default:
                    // Other actions, such as a cancel, are consumed without any drawing.
                    return true;
            }
            return true;
        }
        return false;
    }



    public void setBitmap(ArrayList<Bitmap> bitmap)
    {
        // Stores the given list itself, so changes the caller makes later are seen by drawStamp.
        bitmaps = bitmap;
    }

    public void setBrushSizeErase(int size) {
        eraseBrushSize = size;
    }

    public void setPenBrushSize(int size) {
        penBrushSize = size;
    }


    /**
     * Supplies the random sizes and starting angles in drawSparkleAt.
     */
    Random random = new Random();

    enum DrawMode
    {
        PAINT,
        ERASE,
        FALSE
    }

}
