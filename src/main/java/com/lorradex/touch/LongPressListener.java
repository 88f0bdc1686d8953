/*
 * Recognises a press held at least 1500 ms without moving, calls onTrigger, and tells the
 * container when the press starts and ends. DOWN stores the time and position and calls
 * onPressStart. MOVE flags movement once either axis passes 10 dp, converted to pixels through
 * ScreenUtils with the ContextHolder context. onPressEnd runs only on paths that break out of the
 * switch: a MOVE past the threshold, or an UP released before 1500 ms.
 */
package com.lorradex.touch;

import android.view.MotionEvent;
import android.view.View;

import com.lorradex.annotation.Marker;
import com.lorradex.core.ContextHolder;
import com.lorradex.interact.InteractListener;
import com.lorradex.interact.InteractViewContainer;
import com.lorradex.util.ScreenUtils;

@Marker(values = {0, 1, 114, 19})
public class LongPressListener implements View.OnTouchListener {

    public boolean moved;
    public float downX, downY;
    public long downTime;
    public InteractViewContainer container;
    public InteractListener listener;

    public LongPressListener(InteractViewContainer container, InteractListener listener) {
        this.container = container;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                moved = false;
                downX = event.getX();
                downY = event.getY();
                container.onPressStart();
                return true;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                // The same 10 dp is converted to pixels for each axis on every event; staying
                // within it returns early, so onPressEnd is not called.
                if (Math.abs(moveX - downX) >= ScreenUtils.dpToPx(ContextHolder.getContext(), 10.0F)
                        || Math.abs(moveY - downY) >= ScreenUtils.dpToPx(ContextHolder.getContext(), 10.0F)) {
                    moved = true;
                } else {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A moved press returns false without calling onPressEnd; moved is reset only by
                // the next DOWN.
                if (moved) {
                    return false;
                }
                // 按住时长阈值 1500ms
                if (System.currentTimeMillis() - downTime >= 1500) {
                    if (listener != null) {
                        listener.onTrigger();
                    }
                    return true;
                }
                break;
            // Other actions, CANCEL among them, are consumed without ending the press.
            default:
                return true;
        }
        container.onPressEnd();
        return true;
    }
}
