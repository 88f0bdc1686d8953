/*
 * Calls onTrigger on release, either for an upward swipe longer than minDistance dp or for a tap.
 * DOWN resets the start point and flags, and MOVE tracks the latest position. MOVE marks movement
 * past 10 px vertically and drops tap status past 8 px on either axis, and UP decides.
 */
package com.lorradex.touch;

import android.view.MotionEvent;
import android.view.View;

import com.lorradex.annotation.Marker;
import com.lorradex.core.ContextHolder;
import com.lorradex.interact.InteractListener;
import com.lorradex.util.ScreenUtils;

@Marker(values = {0, 1, 114, 54})
public class VerticalSwipeListener implements View.OnTouchListener {

    public float startY;
    public InteractListener listener;
    public int minDistance;
    // When false, every release that passes the first UP check fires onTrigger whatever its
    // distance or direction.
    public boolean immediate;
    public float downX, downY, lastX, lastY;
    public boolean isTap = true;
    public float currentY;
    public boolean hasMoved;

    /**
     * @param listener    回调
     * @param minDistance 触发所需的最小上滑距离
     * @param immediate   为 false 时抬起即回调
     */
    public VerticalSwipeListener(InteractListener listener, int minDistance, boolean immediate) {
        this.listener = listener;
        this.minDistance = minDistance;
        this.immediate = immediate;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startY = event.getY();
                currentY = startY;
                isTap = true;
                hasMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                currentY = event.getY();
                float moveDist = Math.abs(currentY - startY);
                if (moveDist > 10) {
                    hasMoved = true;
                }
                lastX = event.getX();
                lastY = event.getY();
                if (Math.abs(lastX - downX) > 8 || Math.abs(lastY - downY) > 8) {
                    isTap = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // E.g. a 9 px vertical drift is neither moved nor a tap, so the release returns
                // false unconsumed.
                if (!hasMoved && !isTap) return false;
                if (!immediate && listener != null) {
                    listener.onTrigger();
                    return true;
                }
                // 单位转换
                int distanceDp = ScreenUtils.pxToDp(ContextHolder.getContext(), Math.abs(currentY - startY));
                // A negative difference means the finger went up; e.g. a start of 900 and a
                // current of 600 px must convert to more than minDistance dp.
                if (currentY - startY < 0 && distanceDp > minDistance) {
                    if (listener != null) {
                        listener.onTrigger();
                        return true;
                    }
                }

                // Reached only by taps or failed swipes. Any move past 10 px also broke the 8 px
                // tap limit, so only taps fire here.
                if (isTap && listener != null) {
                    listener.onTrigger();
                }
                break;
        }
        return true;
    }
}
