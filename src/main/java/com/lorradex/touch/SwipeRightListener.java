/*
 * Fires onTrigger for a rightward swipe longer than minDistance dp, either during a move or on
 * release, and onTap for a release within 8 px of the down point. Once either callback fires with
 * a listener present, dismissed is set, and every later event is consumed before it reaches the
 * gesture logic.
 */
package com.lorradex.touch;

import android.view.MotionEvent;
import android.view.View;

import com.lorradex.annotation.Marker;
import com.lorradex.core.ContextHolder;
import com.lorradex.interact.InteractListener;
import com.lorradex.util.ScreenUtils;

@Marker(values = {0, 1, 114, 22})
public class SwipeRightListener implements View.OnTouchListener {

    public float downX;
    public float downY;
    public float currentX;
    public float currentY;

    public InteractListener listener;
    // Defaults to 5 dp; the constructor keeps that unless it gets a positive value, so zero or a
    // negative number falls back to 5.
    public int minDistance = 5;
    public boolean moved;
    public boolean tapCandidate = true;
    public boolean dismissed;

    public SwipeRightListener(InteractListener listener, int minDistance) {
        this.listener = listener;
        if (minDistance > 0) {
            this.minDistance = minDistance;
        }
    }

    public SwipeRightListener(InteractListener listener) {
        this(listener,5);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Set only after a callback, and never cleared in this class.
        if (dismissed) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                currentX = downX;
                moved = false;
                tapCandidate = true;
                break;
            case MotionEvent.ACTION_MOVE:
                currentX = event.getX();
                currentY = event.getY();
                // moved needs more than 10 px horizontally, while tapCandidate is lost past 8 px
                // on either axis; e.g. a 9 px horizontal drift is neither, so UP returns false.
                if (Math.abs(currentX - downX) > 10) {
                    moved = true;
                }

                if (Math.abs(currentX - downX) > 8 || Math.abs(currentY - downY) > 8) {
                    tapCandidate = false;
                }

                int distanceDp = ScreenUtils.pxToDp(ContextHolder.getContext(), Math.abs(currentX - downX));
                // Only rightward motion counts: currentX must exceed downX and the converted
                // distance must pass minDistance.
                if (currentX > downX && distanceDp > minDistance) {
                    if (listener != null) {
                        listener.onTrigger();
                        dismissed = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved && !tapCandidate) {
                    return false;
                }

               float upX = event.getX();
                float upY = event.getY();

                // Checks the swipe again using the last MOVE position rather than the release
                // point. A swipe already fired during MOVE never gets here, because dismissed
                // returns early.
                distanceDp = ScreenUtils.pxToDp(ContextHolder.getContext(), Math.abs(currentX - downX));
                if (currentX > downX && distanceDp > minDistance) {
                    if (listener != null) {
                        listener.onTrigger();
                        dismissed = true;
                    }
                }

                float totalMovedX = Math.abs(upX - downX);
                float totalMovedY = Math.abs(upY - downY);
                // Only a release within 8 px on both axes is a tap, so a swipe does not call
                // onTap.
                if (totalMovedX < 8 && totalMovedY < 8) {
                    if (listener != null) {
                        listener.onTap();
                        dismissed = true;
                    }
                }
                break;
            // Cancel leaves all state as it is; the next DOWN resets it.
            case MotionEvent.ACTION_CANCEL:

                break;
        }

        return true;
    }
}
