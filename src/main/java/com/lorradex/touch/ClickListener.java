/*
 * Detects a tap and calls the listener's onTrigger when a touch is released close to where it went
 * down. DOWN records the start point, and MOVE marks the gesture as moved once either axis drifts
 * touchSlop pixels. UP fires only if neither the moved flag nor the release position passes that
 * slop.
 */
package com.lorradex.touch;

import android.view.MotionEvent;
import android.view.View;

import com.lorradex.annotation.Marker;
import com.lorradex.interact.InteractListener;

@Marker(values = {0, 1, 114, 20})
public class ClickListener implements View.OnTouchListener {

    // Static, so changing it alters the pixel threshold for every ClickListener at once.
    public static int touchSlop = 10;
    public float downX;
    public float downY;
    public boolean moved;
    public InteractListener listener;

    public ClickListener(InteractListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                // Reaching touchSlop on either axis marks the gesture moved; e.g. with slop 10 and
                // a down at x 100, a move to x 110 counts.
                if (Math.abs(moveX - downX) >= touchSlop
                        || Math.abs(moveY - downY) >= touchSlop) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A moved gesture returns false unconsumed and clears the flag so the next gesture
                // starts clean.
                if (moved) {
                    moved = false;
                    return false;
                }
                // checkTap
                float upX = event.getX();
                float upY = event.getY();
                // Catches a release far from the down point even when no MOVE event crossed the
                // slop; it still consumes the event but does not fire.
                if(Math.abs(upX - downX) >= touchSlop
                        || Math.abs(upY - downY) >= touchSlop) {
                    moved = false;
                    return true;
                }
                // 回调
                if (listener != null) {
                    listener.onTrigger();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Clearing moved here stops an aborted drag from swallowing the next tap.
                moved = false;
                break;
        }

        return true;
    }
}
