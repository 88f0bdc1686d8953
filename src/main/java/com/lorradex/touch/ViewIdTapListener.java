/*
 * Fires onTrigger for a tap or a rightward swipe that starts inside one child of the given group,
 * found by a fixed id in a runnable posted to the group. Positions use raw screen coordinates so
 * they can be checked against the child's on-screen rectangle, taken at each DOWN. The child is
 * held through a SoftReference. Until the posted lookup runs, or if it finds nothing, the bounds
 * are an empty rectangle.
 */
package com.lorradex.touch;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lorradex.annotation.Marker;
import com.lorradex.core.ContextHolder;
import com.lorradex.interact.InteractListener;
import com.lorradex.util.ScreenUtils;

import java.lang.ref.SoftReference;

@Marker(values = {0, 1, 114, 50})
public class ViewIdTapListener implements View.OnTouchListener {

    public static int touchSlop = 10;
    // Copied from the static touchSlop at construction; only a positive constructor argument
    // replaces it.
    public int slopDistance = touchSlop;

    public float downRawX;
    public float downRawY;
    public RectF viewBounds = new RectF();
    public InteractListener listener;
    public long downTime = 0;

    public final int tapTimeout = 200;
    public final int tapDistanceLimit  = 3;

    // Starts empty, so get() returns null until the posted lookup assigns it.
    public SoftReference<View> viewRef = new SoftReference<>(null);

    public ViewIdTapListener(InteractListener listener, int slopDistance, ViewGroup group) {
        this.listener = listener;
        if (slopDistance > 0) {
            this.slopDistance = slopDistance;
        }

        if(null != group) {
            group.post(new Runnable() {
                @Override
                public void run() {

                    // findViewById may return null, and then the bounds stay empty.
                    View findView = group.findViewById(2097610746);
                    viewRef =  new SoftReference<>(findView);
                }
            });
        }
    }

    // Builds the screen rectangle from getLocationOnScreen plus the view's size; a null view gives
    // an empty RectF, which contains no point.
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
                // Refreshed on every DOWN, so a view that moved since the last gesture is measured
                // where it is now.
                viewBounds = boundsOf(viewRef.get());
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_UP:
                // viewBounds is always a non-null RectF, so this check runs on every release, and
                // an empty rectangle rejects them all.
                if(viewBounds != null) {
                    // 在指定 view 上才有效果
                    boolean contains = viewBounds.contains(downRawX, downRawY);
                    if(!contains) return false;
                }

                float upRawX = event.getRawX();
                float upRawY = event.getRawY();
                float absX = Math.abs(upRawX - downRawX);
                float absY = Math.abs(upRawY - downRawY);

                // Only the horizontal travel is converted to dp, and only the swipe branch uses
                // it.
                int distanceDp = ScreenUtils.pxToDp(ContextHolder.getContext(), Math.abs(upRawX - downRawX));
                // This branch compares pixels with the static touchSlop, while the swipe branch
                // compares dp with the instance slopDistance.
                if (absX < touchSlop && absY < touchSlop) {

                    // Under the slop on both axes, it fires if released within 200 ms or within
                    // 3 px on both axes.
                    if (System.currentTimeMillis() - downTime < tapTimeout
                            || (absX < tapDistanceLimit && absY < tapDistanceLimit)) {

                        if (listener != null) {
                            listener.onTrigger();
                        }
                    }
                } else {

                    // E.g. a release 40 px right of the down point fires if that converts to more
                    // than slopDistance dp; leftward releases never fire.
                    if (upRawX > downRawX && distanceDp > slopDistance) {
                        if (listener != null) {
                            listener.onTrigger();
                        }
                    }
                }
                break;

            // Cancel keeps the stored down state, and the next DOWN overwrites it.
            case MotionEvent.ACTION_CANCEL:
                break;
        }

        return true;
    }
}
