/*
 * Tests the touch listeners that turn raw MotionEvents into onTrigger or onTap calls on an
 * InteractListener: click, long press, pointer swipe, right swipe, vertical swipe, view tap and
 * view-id tap. Events are made by hand with zero event times and passed straight to onTouch with
 * the group as the view. For that reason, tests that depend on hold time shift the listener's own
 * downTime field back instead of waiting. The calls list records the callbacks in order.
 */
package com.lorradex.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.lorradex.interact.InteractListener;
import com.lorradex.interact.InteractViewContainer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GestureListenersTest {

    /**
     * Holds "trigger" and "tap" in the order the listener called them.
     */
    private final List<String> calls = new ArrayList<>();
    private final InteractListener listener = new InteractListener() {
        public void onTrigger() { calls.add("trigger"); }
        public void onTap() { calls.add("tap"); }
    };
    /**
     * The group is 400×400 and holds a 100×100 child at its top-left corner; left and top give the
     * group's position on screen so the tap tests can aim raw coordinates at it.
     */
    private FrameLayout group;
    private View child;
    private int left;
    private int top;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        group = new FrameLayout(activity);
        child = new View(activity);
        child.setId(2097610746);
        group.addView(child, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(group, new FrameLayout.LayoutParams(400, 400));
        // Idling runs layout, without which getLocationOnScreen would not report the laid-out
        // position.
        shadowOf(Looper.getMainLooper()).idle();
        int[] location = new int[2];
        group.getLocationOnScreen(location);
        left = location[0];
        top = location[1];
    }

    private boolean touch(View.OnTouchListener l, int action, float x, float y) {
        // Both the down time and the event time are 0, so duration checks must rely on the
        // listener's own downTime.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        return l.onTouch(group, event);
    }

    private boolean gesture(View.OnTouchListener l, float x0, float y0, float x1, float y1) {
        touch(l, MotionEvent.ACTION_DOWN, x0, y0);
        touch(l, MotionEvent.ACTION_MOVE, x1, y1);
        // Only the result of the up event is returned; the down and move results are discarded.
        return touch(l, MotionEvent.ACTION_UP, x1, y1);
    }

    @Test
    public void clickFiresForATapWithinTheSlopOnly() {
        ClickListener click = new ClickListener(listener);
        // A 2 px move counts as a tap and triggers, while a 20 px move does not and returns false;
        // a 30 px jump from down to up with no move event returns true but still does not trigger.
        gesture(click, 10, 10, 12, 12);
        assertEquals(List.of("trigger"), calls);
        assertFalse(gesture(click, 10, 10, 30, 10));
        touch(click, MotionEvent.ACTION_DOWN, 10, 10);
        assertTrue(touch(click, MotionEvent.ACTION_UP, 10, 40));
        assertEquals(1, calls.size());
    }

    @Test
    public void longPressFiresAfterHoldingStill() {
        List<String> presses = new ArrayList<>();
        InteractViewContainer container = new InteractViewContainer() {
            public void onPressStart() { presses.add("start"); }
            public void onPressEnd() { presses.add("end"); }
        };
        LongPressListener press = new LongPressListener(container, listener);
        // Down calls onPressStart, and a 5 px move stays inside the limit; moving downTime back
        // 1500 ms makes the hold long enough to trigger on release, with no onPressEnd.
        touch(press, MotionEvent.ACTION_DOWN, 50, 50);
        touch(press, MotionEvent.ACTION_MOVE, 55, 55);
        press.downTime -= 1500;
        touch(press, MotionEvent.ACTION_UP, 55, 55);
        assertEquals(List.of("trigger"), calls);
        assertEquals(List.of("start"), presses);

        // A quick release calls onPressStart and then onPressEnd, with no trigger.
        touch(press, MotionEvent.ACTION_DOWN, 50, 50);
        touch(press, MotionEvent.ACTION_UP, 50, 50);
        assertEquals(List.of("start", "start", "end"), presses);
        assertEquals(1, calls.size());
    }

    @Test
    public void longPressIsCancelledByAMovePastTenDpForThatGestureOnly() {
        InteractViewContainer container = new InteractViewContainer() {
            public void onPressStart() { }
            public void onPressEnd() { calls.add("end"); }
        };
        LongPressListener press = new LongPressListener(container, listener);
        touch(press, MotionEvent.ACTION_DOWN, 50, 50);
        // At Robolectric's default density, 1 dp equals 1 px, so an 11 px move passes the 10 dp
        // limit: onPressEnd runs, and the release gives false without triggering despite the 1500
        // ms hold.
        touch(press, MotionEvent.ACTION_MOVE, 50, 61);
        press.downTime -= 1500;
        assertFalse(touch(press, MotionEvent.ACTION_UP, 50, 61));
        assertEquals(List.of("end"), calls);

        // The cancellation applies only to that gesture: the next down resets it, and a long hold
        // triggers again.
        touch(press, MotionEvent.ACTION_DOWN, 50, 50);
        press.downTime -= 1500;
        touch(press, MotionEvent.ACTION_UP, 50, 50);
        assertEquals(List.of("end", "trigger"), calls);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void pointerSwipeFiresForAnUpwardSwipePastTheDistanceInDp() {
        // xhdpi has a density of 2, so 50 dp is 100 px: an upward move of 90 px does nothing and
        // one of 110 px triggers; downward swipes and taps with no move never trigger.
        PointerSwipeListener single = new PointerSwipeListener(listener, 50, false);
        gesture(single, 100, 300, 100, 210);
        assertTrue(calls.isEmpty());
        gesture(single, 100, 300, 100, 190);
        assertEquals(List.of("trigger"), calls);
        gesture(single, 100, 100, 100, 300);
        touch(single, MotionEvent.ACTION_DOWN, 100, 500);
        touch(single, MotionEvent.ACTION_UP, 100, 500);
        assertEquals(1, calls.size());

        PointerSwipeListener multi = new PointerSwipeListener(listener, 50, true);
        gesture(multi, 100, 300, 100, 190);
        assertEquals(2, calls.size());
        // The variant built with true also triggers at 110 px, and a 5 px move returns false.
        assertFalse(gesture(multi, 100, 300, 100, 295));
        assertEquals(2, calls.size());
    }

    @Test
    public void swipeRightFiresWhileMovingAndTapCallsOnTap() {
        SwipeRightListener swipe = new SwipeRightListener(listener, 20);
        // With a distance of 20, a 30 px move to the right triggers during the move itself, before
        // any up event.
        touch(swipe, MotionEvent.ACTION_DOWN, 10, 100);
        touch(swipe, MotionEvent.ACTION_MOVE, 40, 100);
        assertEquals(List.of("trigger"), calls);

        SwipeRightListener left = new SwipeRightListener(listener);
        // Leftward swipes produce no call; a 1 px down and up on the same listener counts as a tap
        // and calls onTap.
        gesture(left, 200, 100, 100, 150);
        touch(left, MotionEvent.ACTION_DOWN, 10, 100);
        touch(left, MotionEvent.ACTION_UP, 11, 100);
        gesture(new SwipeRightListener(listener), 200, 100, 100, 102);
        SwipeRightListener down = new SwipeRightListener(listener, 20);
        // A vertical move of 60 px gives false with no call, and the tap that follows still calls
        // onTap.
        assertFalse(gesture(down, 10, 100, 10, 160));
        touch(down, MotionEvent.ACTION_DOWN, 10, 100);
        touch(down, MotionEvent.ACTION_UP, 11, 100);
        assertEquals(List.of("trigger", "tap", "tap"), calls);
    }

    @Test
    public void verticalSwipeNeedsAnUpwardSwipeUnlessNotImmediate() {
        VerticalSwipeListener immediate = new VerticalSwipeListener(listener, 50, true);
        // At 1 dp per px, an upward move of 20 px falls short of 50 and does nothing, while 100 px
        // triggers; a gesture with no movement also triggers here.
        gesture(immediate, 100, 300, 100, 280);
        assertTrue(calls.isEmpty());
        gesture(immediate, 100, 300, 100, 200);
        assertEquals(1, calls.size());
        gesture(immediate, 100, 300, 100, 300);
        assertEquals(2, calls.size());

        VerticalSwipeListener onRelease = new VerticalSwipeListener(listener, 50, false);
        // The instance built with false triggers on a 200 px downward swipe, but a 60 px sideways
        // move gives false.
        gesture(onRelease, 100, 100, 100, 300);
        assertEquals(3, calls.size());
        assertFalse(gesture(onRelease, 100, 400, 160, 403));
        assertEquals(3, calls.size());
    }

    @Test
    public void viewTapFiresOnlyForATouchStartingInsideTheGroup() {
        ViewTapListener tap = new ViewTapListener(listener, 10, group);
        // Nothing fires before the main looper has been idled once after the listener was made;
        // after that, the same tap triggers.
        gesture(tap, left + 50, top + 50, left + 51, top + 51);
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        gesture(tap, left + 50, top + 50, left + 51, top + 51);
        assertEquals(1, calls.size());
        // A touch at x + 450 lies outside the 400 px group, so it returns false.
        assertFalse(gesture(tap, left + 450, top + 50, left + 451, top + 51));
        // A 100 px diagonal move inside the group still triggers, as does a release 100 px to the
        // right with downTime moved back 300 ms.
        gesture(tap, left + 50, top + 50, left + 150, top + 150);
        assertEquals(2, calls.size());
        touch(tap, MotionEvent.ACTION_DOWN, left + 50, top + 50);
        tap.downTime -= 300;
        touch(tap, MotionEvent.ACTION_UP, left + 150, top + 52);
        assertEquals(3, calls.size());
    }

    @Test
    public void viewIdTapFiresOnTheChildForATapOrARightSwipe() {
        ViewIdTapListener tap = new ViewIdTapListener(listener, 10, group);
        shadowOf(Looper.getMainLooper()).idle();
        // A tap at (50, 50) lands on the 100×100 child and triggers, while one at (150, 150) is in
        // the group but outside the child and returns false.
        gesture(tap, left + 50, top + 50, left + 51, top + 51);
        assertEquals(1, calls.size());
        assertFalse(gesture(tap, left + 150, top + 150, left + 151, top + 151));
        // A 40 px move down and to the right triggers, but the same move up and to the left does
        // not.
        gesture(tap, left + 50, top + 50, left + 90, top + 90);
        assertEquals(2, calls.size());
        gesture(tap, left + 90, top + 90, left + 50, top + 50);
        assertEquals(2, calls.size());
        // A 50 px rightward move, released with downTime moved back 300 ms, triggers as well.
        touch(tap, MotionEvent.ACTION_DOWN, left + 10, top + 50);
        tap.downTime -= 300;
        touch(tap, MotionEvent.ACTION_UP, left + 60, top + 52);
        assertEquals(3, calls.size());
    }
}
