/*
 * Paints sparkles built from randomly chosen, randomly rotated stamp bitmaps onto an offscreen
 * ARGB layer, and erases them with a clearing stroke. onTouchEvent routes each gesture by mode. In
 * PAINT mode, every down, and each move or up that travels far enough, calls drawSparkleAt, which
 * places a cluster of stamps through drawStamp. In ERASE mode, a Path grows along the finger and
 * is stroked with the CLEAR paint. All drawing goes into canvasBitmap through offscreenCanvas, and
 * onDraw copies that layer to the screen. setBitmap must supply stamps before painting shows
 * anything.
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

public class GlitterImageDrawingView extends View {
    Context context;


    /**
     * The painted layer. It is null until createCanvasBitmap or the first sparkle creates it.
     */
    Bitmap canvasBitmap;
    /**
     * Last handled touch point. In PAINT mode it moves only when a sparkle is drawn, so distance
     * is measured from the last sparkle. In ERASE mode it places the cursor circle.
     */
    float touchX, touchY;
    Paint bitmapPaint;
    Paint erasePaint, cursorPaint;
    Path path;
    boolean showCursor;
    Canvas offscreenCanvas;
    /**
     * Set from outside the class. FALSE makes touches neither paint nor erase, although they are
     * still consumed.
     */
    DrawMode mode;
    /**
     * Ring radius and move threshold. It is 0 until drawSparkleAt first recomputes it from the
     * view width.
     */
    int spacing;
    /**
     * Used as a divisor of the view width, not as a pixel width, so it must be nonzero before
     * painting.
     */
    int penBrushSize;
    /**
     * Erase width in dp, converted to pixels on each down and for the cursor.
     */
    int eraseBrushSize;
    double stampSize;
    Bitmap currentStamp;
    ArrayList<Bitmap> bitmaps;
    private boolean drawingEnabled = true;

    public GlitterImageDrawingView(Context context, AttributeSet attrs) {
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

        // Replaces the defaults with a pixel dimension. drawSparkleAt later overwrites stampSize
        // on every call.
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
        // CLEAR turns every pixel under the stroke fully transparent whatever the paint colour,
        // which is how the sparkle layer gets erased.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setAntiAlias(true);
        erasePaint.setStrokeWidth(FileUtils.dpToPx(getContext(), eraseBrushSize));
        cursorPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(FileUtils.dpToPx(getContext(), 1));

    }

    private void drawPath(android.graphics.Path path, Paint paint)
    {
        // Draws into the offscreen layer only. postInvalidate then schedules onDraw so the screen
        // shows the change.
        offscreenCanvas.drawPath(path, paint);
        postInvalidate();

    }

    /**
     * The box is width by height with its top-left corner at (left, top). The stamp is scaled to
     * fit centred in the box, moved there, then rotated by a random angle about the box centre. An
     * empty stamp list draws nothing.
     */
    public void drawStamp(int height, int width, int left, int top, Canvas canvas) {
        Bitmap bitmap;

        if (this.bitmaps.size() > 0) {
            if (this.bitmaps.size() == 1) {
                bitmap = this.bitmaps.get(0);
            } else {
                // With two or more stamps, each call picks one uniformly at random using a fresh
                // Random.
                bitmap = this.bitmaps.get(new Random().nextInt(this.bitmaps.size()));
            }
            this.currentStamp = bitmap;
            Matrix matrix = new Matrix();
            matrix.reset();

            int bitmapHeight = this.currentStamp.getHeight();
            int bitmapWidth = this.currentStamp.getWidth();
            // Example: a 200x100 stamp in a 50x50 box scales by min(0.25, 0.5) = 0.25 to 50x25,
            // and is centred 12.5 px down.
            matrix.setRectToRect(new RectF(0, 0, bitmapWidth, bitmapHeight), new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
            matrix.postTranslate(left, top);
            // Integer halves give the centre of the box, so rotating about it keeps the stamp in
            // place while turning it.
            matrix.postRotate(new Random().nextInt(360), left + (width / 2), (height / 2) + top);
            canvas.drawBitmap(this.currentStamp, matrix, this.bitmapPaint);
        }
    }

    public void setDrawingEnabled(boolean enabled) {
        // When false, onTouchEvent returns false and the touch is left to other views.
        this.drawingEnabled = enabled;
    }

    /**
     * Does nothing before layout, while the size is zero. When it runs, it replaces any earlier
     * layer, which discards everything painted so far.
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
        // Integer division: with width 1080 and penBrushSize 10, both spacing and stampSize become
        // 108. A penBrushSize of 0 throws ArithmeticException.
        stampSize = spacing = getWidth() / penBrushSize;

        int width = getWidth();
        if (canvasBitmap == null)
        {
            // Lazy fallback when createCanvasBitmap has not run. Bitmap.createBitmap throws if the
            // view still has zero width or height.
            canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        offscreenCanvas.setBitmap(canvasBitmap);

        // The centre stamp has a random size in [0, stampSize), for example 0 to 107 px when
        // stampSize is 108.
        int size =  ((int) (stampSize * random.nextFloat()));
        drawStamp(size, size, ((int) events_x) - size / 2, ((int) events_y) - size / 2, offscreenCanvas);
        int startAngle = random.nextInt(360);
        // Inner ring: three stamps 120 degrees apart at radius spacing / 2, which is 54 px in the
        // 108 example, starting from a random angle.
        for (int i = 0; i < 3; i++)
        {
            x = events_x + (spacing / 2) * (float) Math.cos(Math.toRadians(startAngle));
            y = events_y + (spacing / 2) * (float) Math.sin(Math.toRadians(startAngle));

            size =  ((int) (stampSize * random.nextFloat()));
            drawStamp(size, size, ((int) x) - size / 2, ((int) y) - size / 2, offscreenCanvas);

            startAngle += 120;
        }
        startAngle = random.nextInt(360);
        // Outer ring: six stamps 60 degrees apart at radius spacing, from a separate random start.
        // Each sparkle therefore draws ten stamps.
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
                // The cursor radius is half the erase stroke width, so the circle outlines the
                // area being cleared.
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
                        // The one-pixel segment gives a tap with no movement something to stroke,
                        // so a round dot is cleared.
                        path.lineTo(events_x + 1, events_y + 1);
                        drawPath(path, erasePaint);
                        showCursor = true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A new sparkle needs at least 2 * spacing on either axis, which is 216 px
                    // when spacing is 108.
                    float dx = Math.abs(events_x - touchX);
                    float dy = Math.abs(events_y - touchY);

                    if (mode == DrawMode.PAINT) {
                        if (dx >= spacing * 2 || dy >= spacing * 2) {
                            touchX = events_x;
                            touchY = events_y;
                            drawSparkleAt(events_x, events_y);
                        }

                    } else if (mode == DrawMode.ERASE) {
                        showCursor = true;
                        touchX = events_x;
                        touchY = events_y;
                        // The path holds the whole stroke and is redrawn on each move. Clearing
                        // pixels that are already clear changes nothing, so redrawing earlier
                        // segments is harmless.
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
                        // The last segment is erased before the path is emptied.
                        drawPath(path, erasePaint);

                        //reset drawing path
                        path.reset();
                        // Drawing the emptied path clears nothing, but it schedules a redraw so
                        // the cursor, hidden above, disappears.
                        drawPath(path, erasePaint);
                    }
                    break;
                default:
                    // Any other action, such as a cancel, is consumed without drawing.
                    return true;
            }
            return true;
        }
        return false;
    }



    public void setBitmap(ArrayList<Bitmap> bitmap)
    {
        // Keeps a reference to the caller's list, so later changes to that list affect the stamps
        // drawn afterwards.
        bitmaps = bitmap;
    }

    public void setBrushSizeErase(int size) {
        eraseBrushSize = size;
    }

    public void setPenBrushSize(int size) {
        penBrushSize = size;
    }


    /**
     * Shared by drawSparkleAt for sizes and ring angles. drawStamp creates its own Random
     * instances.
     */
    Random random = new Random();

    enum DrawMode
    {
        PAINT,
        ERASE,
        FALSE
    }

}
