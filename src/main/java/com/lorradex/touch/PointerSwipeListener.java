/*
 * Detects an upward swipe and calls onTrigger when the finger lifts after travelling up more than
 * minDistance dp. In single-touch mode one start Y, one current Y and a moved flag describe the
 * gesture. In multi-touch mode the same data is kept per pointer id in three maps, so each finger
 * is judged on its own release. The multiTouch flag picks the path on every event, and both paths
 * need a move past 10 px before a release can count.
 */
package com.lorradex.touch;

import android.view.MotionEvent;
import android.view.View;

import com.lorradex.annotation.Marker;
import com.lorradex.core.ContextHolder;
import com.lorradex.interact.InteractListener;
import com.lorradex.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

@Marker(values = {0, 1, 114, 52})
public class PointerSwipeListener implements View.OnTouchListener {
    public InteractListener listener;
    public int minDistance;
    public float startY;
    public float currentY;
    public boolean moved;

    // The three maps share keys: a pointer id is added on its down, updated on move, and removed
    // from all three together by removePointer when it lifts.
    public Map<Integer, Float> downYByPointer = new HashMap<>();
    public Map<Integer, Float> currentYByPointer = new HashMap<>();
    public Map<Integer, Boolean> movedByPointer = new HashMap<>();
    public boolean multiTouch;

    public PointerSwipeListener(InteractListener listener, int minDistance, boolean multiTouch) {
        this.listener = listener;
        this.minDistance = minDistance;
        this.multiTouch = multiTouch;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (multiTouch) {
            return handleMultiTouch(event);
        }

        return handleSingleTouch(event);
    }

    private boolean handleMultiTouch(MotionEvent event) {
        int action = event.getActionMasked();
        int pointerIndex = event.getActionIndex();
        // pointerId names the finger that went down or up; MOVE ignores it and walks every pointer
        // instead.
        int pointerId = event.getPointerId(pointerIndex);

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // One MOVE event carries all active pointers, so each one is updated; pointers
                // with no recorded down are skipped.
                for (int i = 0; i < event.getPointerCount(); i++) {
                    int id = event.getPointerId(i);
                    float y = event.getY(i);
                    Float startValue = downYByPointer.get(id);

                    if (startValue == null) {
                        continue;
                    }

                    currentYByPointer.put(id, y);
                    // Once a pointer strays more than 10 px from its down Y it stays marked as
                    // moved, even if it comes back.
                    if (Math.abs(y - startValue) > 10) {
                        movedByPointer.put(id, true);
                    }
                }
                return true;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                downYByPointer.put(pointerId, event.getY(pointerIndex));
                movedByPointer.put(pointerId, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                Boolean pointerMoved = movedByPointer.get(pointerId);
                // A pointer that never moved, or has no entry, is dropped, and the event returns
                // false unconsumed.
                if (pointerMoved == null || !pointerMoved) {
                    removePointer(pointerId);
                    return false;
                }

                Float startValue = downYByPointer.get(pointerId);
                Float currentValue = currentYByPointer.get(pointerId);
                if (startValue != null && currentValue != null) {
                    // The pixel distance is converted to dp before it is compared with
                    // minDistance; a negative difference means the finger ended higher than it
                    // started, since Y grows downward.
                    int distanceDp = ScreenUtils.pxToDp(ContextHolder.getContext(), Math.abs(currentValue - startValue));
                    if (currentValue - startValue < 0 && distanceDp > minDistance && listener != null) {
                        listener.onTrigger();
                    }
                }

                removePointer(pointerId);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel drops every pointer, so none of them can fire on a later release.
                clearPointers();
                return true;
            default:
                return true;
        }
    }

    private boolean handleSingleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                currentY = startY;
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                currentY = event.getY();
                if (Math.abs(currentY - startY) > 10) {
                    moved = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Without a move past 10 px the release is left unconsumed.
                if (!moved) {
                    return false;
                }

                int distanceDp = ScreenUtils.pxToDp(ContextHolder.getContext(), Math.abs(currentY - startY));
                // E.g. a start of 800 and a current of 500 px give -300; if 300 px converts to 150
                // dp and minDistance is 100, it fires. The fields are reset only when it fires;
                // otherwise the next DOWN resets them.
                if (currentY - startY < 0 && distanceDp > minDistance && listener != null) {
                    listener.onTrigger();
                    startY = 0f;
                    currentY = 0f;
                    moved = false;
                }
                return true;
            default:
                return true;
        }
    }

    private void removePointer(int pointerId) {
        downYByPointer.remove(pointerId);
        currentYByPointer.remove(pointerId);
        movedByPointer.remove(pointerId);
    }

    private void clearPointers() {
        downYByPointer.clear();
        currentYByPointer.clear();
        movedByPointer.clear();
    }
}
