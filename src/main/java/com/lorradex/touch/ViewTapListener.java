/*
 * Fires onTrigger for a press that starts inside the given group's on-screen rectangle. The press
 * must end as a quick or near-still tap, or as a move of at least slopDistance pixels in any
 * direction. The group is stored through a SoftReference by a runnable posted to it, and its
 * bounds are read from the screen again on each DOWN. UP compares raw screen coordinates with
 * those bounds and the slop.
 */
package com.lorradex.touch;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lorradex.annotation.Marker;
import com.lorradex.interact.InteractListener;

import java.lang.ref.SoftReference;

@Marker(values = {0, 1, 114, 5})
public class ViewTapListener implements View.OnTouchListener {

    public static int touchSlop = 10;
    // Copied from the static touchSlop at construction; a positive constructor argument replaces
    // it.
    public int slopDistance = touchSlop;

    public float downRawX;
    public float downRawY;
    public RectF viewBounds = new RectF();
    public InteractListener listener;
    public long downTime = 0;

    public final int tapTimeout = 200;
    public final int tapDistanceLimit  = 3;

    public SoftReference<ViewGroup> viewRef = new SoftReference<>(null);

    // group is stored inside a post, so viewRef stays empty until that runnable runs. Until then the
    // bounds are empty and every release returns false.
    public ViewTapListener(InteractListener listener, int slopDistance, ViewGroup group) {
        this.listener = listener;
        if (slopDistance > 0) {
            this.slopDistance = slopDistance;
        }

        if(null != group) {
            group.post(new Runnable() {
                @Override
                public void run() {
                    // Runs later from the group's message queue, after the constructor has
                    // returned.
                    viewRef = new SoftReference<>(group);
                }
            });
        }
    }

    // Builds the screen rectangle from getLocationOnScreen and the view's size; null gives an
    // empty RectF, which contains no point.
    private RectF boundsOf(View view) {
        if(null == view) {
            return  new RectF();
        }
        int[] triggerPos = new int[2];
        view.getLocationOnScreen(triggerPos);
        return new RectF(triggerPos[0],
                triggerPos[1],
                triggerPos[0] + view.getWidth(),
                triggerPos[1] + view.getHeight());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Measured at each DOWN, so scrolling or relayout between gestures is taken into
                // account.
                viewBounds = boundsOf(viewRef.get());
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_UP:
                // boundsOf never returns null, so this check runs on every release; only the down
                // point, not the up point, has to lie inside.
                if(viewBounds != null) {
                    boolean contains = viewBounds.contains(downRawX, downRawY);
                    if(!contains) return false;
                }

                float upRawX = event.getRawX();
                float upRawY = event.getRawY();
                float absX = Math.abs(upRawX - downRawX);
                float absY = Math.abs(upRawY - downRawY);

                // If the move was under the slop on both axes, it counts only when released
                // within 200 ms or within 3 px on both axes.
                if (absX < slopDistance && absY < slopDistance) {

                    // E.g. with slop 10, a release 5 px away after 150 ms fires and one after 300
                    // ms does not, while a 2 px release fires at any time.
                    if (System.currentTimeMillis() - downTime < tapTimeout
                            || (absX < tapDistanceLimit && absY < tapDistanceLimit)) {

                        if (listener != null) {
                            listener.onTrigger();
                        }
                    }

                } else {

                    // A release that moved at least slopDistance on either axis fires with no time
                    // limit.
                    if (listener != null) {
                        listener.onTrigger();
                    }
                }
                break;

            // Cancel keeps the down state, and the next DOWN overwrites it.
            case MotionEvent.ACTION_CANCEL:
                break;
        }

        return true;
    }
}
