/*
 * Moves a view so that it keeps the offset from the finger it had at touch-down, using raw screen
 * coordinates, and reports down, move and up or cancel to the callback. ACTION_DOWN must come
 * first, since it sets the offsets that each move adds.
 */
package app.glitter.content;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the touched sticker view with the finger and reports each step to the callback.
 */
public class GifTouchListener implements View.OnTouchListener {

    public interface GifTouchCallback {
        void onTouchDown(View view);

        void onTouchMove(View view);

        void onTouchUp(View view);
    }

    private final GifTouchCallback callback;
    private float offsetX;
    private float offsetY;

    public GifTouchListener(GifTouchCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // distance from the finger to the view's corner, kept while dragging
                offsetX = view.getX() - event.getRawX();
                offsetY = view.getY() - event.getRawY();
                // The dragged view is drawn above its siblings for the rest of the drag.
                view.bringToFront();
                callback.onTouchDown(view);
                return true;
            case MotionEvent.ACTION_MOVE:
                // For example, a view at x 100 touched at raw x 150 gives offsetX -50; when the
                // finger reaches 200 the view moves to x 150.
                view.setX(event.getRawX() + offsetX);
                view.setY(event.getRawY() + offsetY);
                callback.onTouchMove(view);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                callback.onTouchUp(view);
                return true;
            // Other actions, such as a second finger going down or up, are consumed without moving
            // the view.
            default:
                return true;
        }
    }
}
