/*
 * Finger-painting view that fills strokes with a texture bitmap and erases by painting a mask
 * bitmap back over them. A touch down starts a path, moves extend it, and lifting the finger
 * stores it as a DrawnPath; onDraw replays every stored stroke and then the one in progress.
 * Stored strokes move between two lists for undo and redo, and a new stroke clears the redo list.
 * Each change is reported through PathAddedListener, which must be set before the first touch,
 * undo or redo; setTextures must run before erasing or getBitmap.
 */
package com.Evtezo.GlitterPhotoEffects.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.drawables.ColorRes;

public class TextureCustomDrawView extends View {
    private Context context;
    public enum BrushMode {
        BRUSH,
        ERASER
    }
    public interface PathAddedListener {
        void onStrokeCountChanged(int strokeCount);
        void onTouchChanged(float x, float y, float rawX, float rawY, boolean status);
        void onUndoStateChanged(int undoneCount);
    }
    private PathAddedListener pathListener;
    /**
     * Strokes removed by undo, newest last; redo takes from the end, and startPath empties the
     * list.
     */
    public ArrayList<DrawnPath> undoneStrokes;
    public ArrayList<DrawnPath> drawnStrokes;
    private Bitmap maskBitmap;
    private Bitmap textureBitmap;
    private Path drawPath;
    private Paint brushPaint;
    private Paint eraserPaint;
    private Paint cursorPaint;
    private Paint bitmapPaint;
    private float brushSize;
    private boolean showCursor;
    private PorterDuffXfermode blendXfermode;
    private String blendModeName;
    private int brushResId;
    public BrushMode brushMode;
    private Shader brushShader;
    private Shader eraserShader;
    /**
     * Runs from the constructor after context and blendXfermode are set, so both paints start in
     * SRC mode and the brush size is converted with the real density.
     */
    private void initPaints() {
        brushPaint = new Paint();
        eraserPaint = new Paint();
        // 40 dp becomes pixels by screen density, e.g. 40 × 2.75 = 110 px wide strokes.
        brushSize = dpToPx(context, 40);
        drawnStrokes = new ArrayList<DrawnPath>();
        undoneStrokes = new ArrayList<DrawnPath>();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        drawPath = new Path();
        brushPaint.setAntiAlias(true);
        brushPaint.setDither(true);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeWidth(brushSize);
        brushPaint.setXfermode(blendXfermode);

        eraserPaint.setAntiAlias(true);
        eraserPaint.setDither(true);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        // The eraser width is set only here, so setBrushSize leaves erasing at 40 dp.
        eraserPaint.setStrokeWidth(brushSize);
        eraserPaint.setXfermode(blendXfermode);

        cursorPaint = new Paint();
        cursorPaint.setAntiAlias(true);
        cursorPaint.setDither(true);
        cursorPaint.setStyle(Paint.Style.FILL);
        cursorPaint.setColor(context.getResources().getColor(ColorRes.colorWhiteTransparent));
    }
    private boolean drawingEnabled = true;
    float touchX, touchY;
    //Path
    private void extendPath(float x_cord,float y_cord){
        drawPath.lineTo(x_cord, y_cord);
    }
    private void startPath(float x_cord,float y_cord) {
        // A new stroke ends the redo history, and the listener is told nothing is left to redo.
        undoneStrokes.clear();
        drawPath.reset();
        drawPath.moveTo(x_cord, y_cord);
        pathListener.onUndoStateChanged(0);
    }
    private void commitStroke(float x_cord,float y_cord){
        drawPath.lineTo(x_cord, y_cord);
        if (brushMode == BrushMode.BRUSH) {
            drawnStrokes.add(new DrawnPath(drawPath, brushPaint,"DRAW"));
        }
        else {
            drawnStrokes.add(new DrawnPath(drawPath, eraserPaint,"ERASE"));
        }
        // A fresh path replaces the committed one, so the in-progress pass in onDraw draws nothing
        // until the next touch down.
        drawPath = new Path();
        pathListener.onStrokeCountChanged(drawnStrokes.size());
    }
    public void setDrawingEnabled(boolean status) {
        drawingEnabled = status;
    }
    public float dpToPx(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * metrics.density;
    }
    public void redo(){
        if (undoneStrokes.size() > 0) {
            drawnStrokes.add(undoneStrokes.remove(undoneStrokes.size()-1));
            pathListener.onStrokeCountChanged(drawnStrokes.size());
            pathListener.onUndoStateChanged(undoneStrokes.size());
            invalidate();
        }
    }
    /**
     * Removes the last drawn stroke and keeps it so redo can restore it.
     */
    public void undo() {
        if (drawnStrokes.size() > 0) {
            undoneStrokes.add(drawnStrokes.remove(drawnStrokes.size()-1));
            pathListener.onStrokeCountChanged(drawnStrokes.size());
            pathListener.onUndoStateChanged(undoneStrokes.size());
            invalidate();
        }
    }
    public void setBlendMode(PorterDuffXfermode mode, String modeName) {
        // Modes are compared by name, so a new xfermode under the same name is ignored; only
        // brushPaint changes, since the eraser always uses SRC.
        if (blendModeName.equals(modeName)) {
            return;
        }
        blendModeName = modeName;
        blendXfermode = mode;
        brushPaint.setXfermode(blendXfermode);
        invalidate();
    }
    public void setBrushMode(BrushMode bMode) {
        brushMode = bMode;
    }
    public void setBrushSize(float size) {
        // Only the brush width changes; stored strokes keep their own width, and the cursor radius
        // follows brushSize.
        brushSize = dpToPx(context, size);
        brushPaint.setStrokeWidth(brushSize);
    }
    public void setBrushShader(int resId) {
        // brushResId starts at -1, so the first real resource is always decoded, while a repeat of
        // the current id skips decoding.
        if (brushResId == resId) {
            return;
        }
        brushResId = resId;
        // CLAMP repeats the bitmap's edge pixels beyond its bounds, and the shader is anchored at
        // the view's top-left, so the texture lines up with view coordinates.
        brushShader = new BitmapShader(BitmapFactory.decodeResource(getResources(), brushResId),
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        brushPaint.setShader(brushShader);
        brushPaint.setXfermode(blendXfermode);
        invalidate();
    }
    public void setPathAddedListener(PathAddedListener listener) {
        pathListener = listener;
    }
    public TextureCustomDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        maskBitmap = null;
        textureBitmap = null;
        showCursor = false;
        blendXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
        brushResId = -1;
        blendModeName = "normal";
        brushMode = BrushMode.BRUSH;
        initPaints();
    }
    public void setTextures(Bitmap mask, Bitmap texture) {
        maskBitmap = mask;
        textureBitmap = texture;
        // Both shaders map their bitmap from the view origin, so mask and texture line up pixel
        // for pixel with each other and with the output of getBitmap.
        eraserShader = new BitmapShader(maskBitmap,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        brushShader = new BitmapShader(textureBitmap,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        brushPaint.setShader(brushShader);
        brushPaint.setXfermode(blendXfermode);
        invalidate();
    }
    @Override
    protected void onDraw(Canvas drawCanvas) {
        super.onDraw(drawCanvas);
        // Committed strokes are redrawn with the current brush or eraser paint, chosen by their
        // mode string, so texture and blend mode apply to the whole layer. Each stroke keeps the
        // width it was drawn with.
        for (DrawnPath drawnPath : drawnStrokes) {
            Paint paint = drawnPath.getMode().equals("DRAW") ? brushPaint : eraserPaint;
            float currentWidth = paint.getStrokeWidth();
            paint.setStrokeWidth(drawnPath.getPaint().getStrokeWidth());
            drawCanvas.drawPath(drawnPath.getPath(), paint);
            // Restoring the width keeps the live brush size for the in-progress path below and for
            // later strokes.
            paint.setStrokeWidth(currentWidth);
        }
        drawCanvas.drawPath(drawPath, brushMode == BrushMode.BRUSH ? brushPaint : eraserPaint);
        if (showCursor) {
            // The radius is half the stroke width, so the circle matches the brush tip: a 110 px
            // stroke gives a 55 px radius.
            drawCanvas.drawCircle(
                    touchX,
                    touchY,
                    brushSize/2, cursorPaint);
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isPressed=true;
        touchX = event.getX();
        touchY = event.getY();
        // Returning false on a touch down means the rest of that gesture is not delivered to this
        // view.
        if (!drawingEnabled){
            return false;
        }
        // Paints are reset on every event: the brush gets the current texture and blend mode, the
        // eraser the mask in SRC mode, which copies mask pixels over whatever lies beneath.
        if (brushMode == BrushMode.BRUSH) {
            brushPaint.setShader(brushShader);
            brushPaint.setXfermode(blendXfermode);
        }
        else {
            eraserPaint.setShader(eraserShader);
            eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        }
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                isPressed=true;
                showCursor=true;
                startPath(touchX,touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                isPressed=true;
                extendPath(touchX,touchY);
                break;
            case MotionEvent.ACTION_UP:
                showCursor=false;
                isPressed=false;
                commitStroke(touchX,touchY);
                break;
            // Other actions, such as cancel, return here with no redraw or listener call, and any
            // open path stays uncommitted until the next touch down resets it.
            default:
                return true;
        }
        invalidate();
        pathListener.onTouchChanged(event.getX(), event.getY(), event.getRawX(), event.getRawY(),isPressed);
        return true;
    }
    //func for getBitmap of view-----------------------------------------------------------------
    public Bitmap getBitmap() {
        // The output has the mask's size, and the view draws into it at its own coordinates, so
        // anything beyond the mask's width or height is cut off.
        Bitmap bitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        return bitmap;
    }
}
