/*
 * Tests the call protocol shared by the plugin handlers: apply receives a SparseArray that holds
 * the method id under key -99999987 and the arguments under keys 0, 1 and so on, passes them to
 * the matching typed interface method and returns its result. The id -99999986 asks for a value
 * set whose entries are Suppliers, read each time they are accessed. Ids a handler does not answer
 * itself fall through to shared number events such as duration, scale and action. The tests also
 * cover session creation, which registers the callback, and the typed reads of ValueSetBuilder
 * sets.
 */
package com.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.plugin.api.PluginFactory;
import com.plugin.basic.BasicListener;
import com.plugin.change.DataChangeListener;
import com.plugin.change.NetworkChangeListener;
import com.plugin.config.SessionConfig;
import com.plugin.extra.FlaggedListener;
import com.plugin.handler.ActivityEventHandler;
import com.plugin.handler.BaseListHandler;
import com.plugin.handler.ExtendedEventHandler;
import com.plugin.handler.ListItem;
import com.plugin.handler.Popup;
import com.plugin.handler.SimpleEventHandler;
import com.plugin.handler.ViewEventHandler;
import com.plugin.handler.WindowEventHandler;
import com.plugin.listener.CloseListener;
import com.plugin.listener.InteractionListener;
import com.plugin.listener.StatusListener;
import com.plugin.model.CallbackHandler;
import com.plugin.model.ViewLayout;
import com.plugin.model.WindowInfo;
import com.plugin.proxy.ActionProxy;
import com.plugin.proxy.CallbackProxy;
import com.plugin.registry.CallbackRegistry;
import com.plugin.session.Session;
import com.plugin.show.ShowListener;
import com.plugin.state.State;
import com.plugin.value.ValueSetBuilder;
import com.plugin.view.PressListener;
import com.plugin.view.PrimaryEventListener;
import com.plugin.window.WindowListener;
import com.plugin.windowext.FlaggedWindowListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class PluginBridgeTest {

    /**
     * Each handler method the tests reach appends its arguments here, so assertions can check both
     * order and identity.
     */
    private final List<Object> calls = new ArrayList<>();
    /**
     * A callback function that the handlers wrap in listener or proxy objects; assertions check
     * that the wrappers keep this very instance.
     */
    private final Function<SparseArray<Object>, Object> fn = args -> "done";

    /**
     * Puts the method id under key -99999987 and each argument under its position from 0; with no
     * arguments, the array holds only the id.
     */
    private static SparseArray<Object> call(int id, Object... args) {
        SparseArray<Object> array = new SparseArray<>();
        array.put(-99999987, id);
        for (int i = 0; i < args.length; i++) {
            array.put(i, args[i]);
        }
        return array;
    }

    private static Object read(Object valueSet, int key) {
        // Each value is a Supplier, so reading it calls get() and reflects the handler's current
        // state, not a snapshot.
        return ((Supplier<?>) ((SparseArray<?>) valueSet).get(key)).get();
    }

    @Test
    public void createSessionRegistersTheCallbackAndCarriesTheConfig() {
        // The session takes its id from the argument and its key and data from the config, and the
        // function is added to the shared callback registry.
        Session session = PluginFactory.createSession(7, new SessionConfig("k", "d"), fn);
        assertEquals(7, session.id);
        assertEquals("k", session.key);
        assertEquals("d", session.data);
        assertTrue(CallbackRegistry.getInstance().callbacks.contains(fn));

        Function<SparseArray<Object>, Object> other = args -> null;
        // A null config gives a null session, and the function is not registered.
        assertNull(PluginFactory.createSession(8, null, other));
        assertTrue(!CallbackRegistry.getInstance().callbacks.contains(other));
    }

    /**
     * Left mutable so a test can change it after the value set is built and show that the supplier
     * reads the new value.
     */
    private int viewId = 3;

    private final ViewEventHandler view = new ViewEventHandler() {
        public String getTag() { return "t"; }
        public Map<String, Object> getExtras() { return Collections.singletonMap("a", 1); }
        public ViewLayout getLayout() { return new ViewLayout(); }
        public int getViewId() { return viewId; }
        public void attachTo(ViewGroup viewGroup) { calls.add(viewGroup); }
        public void attachToActivity(ViewGroup viewGroup, Activity activity) { calls.add(viewGroup); calls.add(activity); }
        public void onCallback(CallbackProxy callback) { calls.add(callback); }
        public void onPress(PressListener listener) { calls.add(listener); }
        public void onPrimaryEvent(PrimaryEventListener listener) { calls.add(listener); }
        public View getView() { return null; }
        public void onRefresh() { calls.add("refresh"); }
        public View getContentView() { return null; }
        public void onDuration(Double duration) { calls.add(duration); }
        public void onDurationDetail(Double duration, String s, String s1) { calls.add(duration); calls.add(s); calls.add(s1); }
        public void onScale(Double scale) { calls.add(scale); }
        public void onAction(ActionProxy action) { calls.add(action); }
    };

    @Test
    public void viewHandlerDispatchesTypedCallsAndAnswersWithLiveSuppliers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout group = new FrameLayout(activity);
        // Id 110109 with a group and an activity reaches attachToActivity, and the void call
        // answers null.
        assertNull(view.apply(call(110109, group, activity)));
        assertEquals(List.of(group, activity), calls);

        Object valueSet = view.apply(call(-99999986));
        // 110004 reads getViewId on each access: 3 at first, 4 after the field changes.
        assertEquals(3, read(valueSet, 110004));
        viewId = 4;
        assertEquals(4, read(valueSet, 110004));
        assertEquals(Collections.singletonMap("a", 1), read(valueSet, 110005));
        // The handler caches its value set and returns the same instance each time.
        assertSame(view.getValueSet(), view.getValueSet());

        // 110110 returns the layout object; an unknown id and a null array both give null.
        assertTrue(view.apply(call(110110)) instanceof ViewLayout);
        assertNull(view.apply(call(987654)));
        assertNull(view.apply(null));
    }

    @Test
    public void unhandledIdsFallThroughToTheNumberEvents() {
        calls.clear();
        // 210102 is not a view id, so it falls through to onDurationDetail with its three
        // arguments in order.
        view.apply(call(210102, 1.5, "a", "b"));
        assertEquals(List.of(1.5, "a", "b"), calls);

        calls.clear();
        // 210104 wraps the function in an ActionProxy that keeps the same instance.
        view.apply(call(210104, fn));
        assertSame(fn, ((ActionProxy) calls.get(0)).function);
    }

    private final WindowEventHandler window = new WindowEventHandler() {
        public int getCount() { return 2; }
        public Map<String, Object> getExtras() { return null; }
        public int getLevel() { return 5; }
        public long getTimestamp() { return 9L; }
        public CallbackHandler getCallbackHandler() { return null; }
        public void setListener(WindowListener listener) { calls.add(listener); }
        public void setCallback(CallbackProxy callback) { calls.add(callback); }
        public void bindActivity(Activity activity) { calls.add(activity); }
        public void attachActivity(Activity activity, Object window, String method) { calls.add(method); }
        public void onDuration(Double duration) { }
        public void onDurationDetail(Double duration, String s, String s1) { }
        public void onScale(Double scale) { calls.add(scale); }
        public void onAction(ActionProxy action) { }
    };

    @Test
    public void windowHandlerPicksTheListenerByTheFlag() {
        // For 130101, a flag of 1 picks FlaggedWindowListener, while a flag of 0 or no flag picks
        // the plain WindowListener class; each wraps fn.
        window.apply(call(130101, fn, 1));
        window.apply(call(130101, fn, 0));
        window.apply(call(130101, fn));
        assertTrue(calls.get(0) instanceof FlaggedWindowListener);
        assertSame(fn, ((WindowListener) calls.get(0)).function);
        assertEquals(WindowListener.class, calls.get(1).getClass());
        assertEquals(WindowListener.class, calls.get(2).getClass());

        Object valueSet = window.apply(call(-99999986));
        assertEquals(2, read(valueSet, 130001));
        assertEquals(9L, read(valueSet, 130004));
        // 210103 reaches onScale, whose value lands at index 3 after the three listeners.
        window.apply(call(210103, 0.5));
        assertEquals(0.5, calls.get(3));
    }

    private final ActivityEventHandler activityHandler = new ActivityEventHandler() {
        public Popup createPopup(Activity activity) { return new Popup(); }
        public WindowInfo getWindowInfo() { return null; }
        public void setTitle(String title) { calls.add(title); }
        public void setParams(JSONObject params) { }
        public void setInteractionListener(InteractionListener listener) { }
        public void setStatusListener(StatusListener statusListener) { }
        public void setCloseListener(CloseListener callback) { calls.add(callback); }
        public void setCallback(CallbackProxy callback) { }
        public void setFlags(int flags) { calls.add(flags); }
        public void setCancelable(boolean cancelable) { calls.add(cancelable); }
        public void showDialog(Dialog dialog, Integer[] focusIndices) { calls.add(focusIndices); }
        public void showWithListener(Activity activity, ShowListener callback) { }
        public void onDismiss() { }
        public void onShow() { }
        public void onCancel() { }
        public String getTitle() { return null; }
        public int getMode() { return 1; }
        public View getView() { return null; }
        public int getCode() { return 42; }
        public Map<String, Object> getExtras() { return null; }
        public BaseListHandler getItemsHandler() { return null; }
        public void onDuration(Double duration) { }
        public void onDurationDetail(Double duration, String s, String s1) { }
        public void onScale(Double scale) { }
        public void onAction(ActionProxy action) { }
    };

    @Test
    public void activityHandlerPassesAnEmptyIndexArrayForNone() {
        // The (Object) cast passes a single null argument rather than a null varargs array; a
        // missing index array reaches showDialog as an empty Integer array, while a given array is
        // passed through.
        activityHandler.apply(call(150107, (Object) null));
        activityHandler.apply(call(150107, null, new Integer[] {1, 2}));
        assertArrayEquals(new Integer[0], (Integer[]) calls.get(0));
        assertArrayEquals(new Integer[] {1, 2}, (Integer[]) calls.get(1));

        // 150110, 150112 and 150114 reach setFlags, setCancelable and setTitle, in that order.
        activityHandler.apply(call(150110, 6));
        activityHandler.apply(call(150112, true));
        activityHandler.apply(call(150114, "title"));
        assertEquals(List.of(6, true, "title"), calls.subList(2, 5));
        // 150108 returns the Popup from createPopup, and 150002 in the value set reads getCode.
        assertTrue(activityHandler.apply(call(150108, (Object) null)) instanceof Popup);
        assertEquals(42, read(activityHandler.apply(call(-99999986)), 150002));
    }

    private final ExtendedEventHandler extended = new ExtendedEventHandler() {
        public void onDataChange(DataChangeListener listener) { calls.add(listener); }
        public void onNetworkChange(NetworkChangeListener listener) { }
        public double getProgress() { return 0.25; }
        public State getState() { return null; }
        public int getLevel() { return 3; }
        public int getRetryCount() { return 1; }
        public void setListener(BasicListener listener) { calls.add(listener); }
        public void onDuration(Double duration) { calls.add(duration); }
        public void onDurationDetail(Double duration, String s, String s1) { }
        public void onScale(Double scale) { }
        public void onAction(ActionProxy action) { }
    };

    @Test
    public void extendedHandlerAddsItsSuppliersToItsParentsSet() {
        // The parent set keeps entry 7 as a plain value rather than a Supplier; the extended
        // handler adds its suppliers (160001 progress, 160003 level, 160004 retry count) to that
        // same set.
        extended.valueSet = ValueSetBuilder.create().put(7, "parent").build();
        SparseArray<?> valueSet = (SparseArray<?>) extended.apply(call(-99999986));
        assertEquals("parent", valueSet.get(7));
        assertEquals(0.25, read(valueSet, 160001));
        assertEquals(3, read(valueSet, 160003));
        assertEquals(1, read(valueSet, 160004));

        // For 140111, a flag of 1 picks FlaggedListener and a flag of 2 picks the plain
        // BasicListener; 210101 falls through to onDuration.
        extended.apply(call(140111, fn, 1));
        extended.apply(call(140111, fn, 2));
        extended.apply(call(210101, 2.0));
        assertTrue(calls.get(0) instanceof FlaggedListener);
        assertEquals(BasicListener.class, calls.get(1).getClass());
        assertEquals(2.0, calls.get(2));
    }

    @Test
    public void listAndSimpleHandlersAnswerTheirOwnIds() {
        List<ListItem> items = List.of(new ListItem());
        BaseListHandler list = new BaseListHandler() {
            public List<ListItem> getItems() { return items; }
        };
        // The list handler answers 243001 with its own items but gives null for 222101, which only
        // the simple handler answers.
        assertSame(items, read(list.apply(call(-99999986)), 243001));
        assertNull(list.apply(call(222101)));

        SimpleEventHandler simple = new SimpleEventHandler() {
            public void onPause() { calls.add("pause"); }
            public void onResume() { calls.add("resume"); }
        };
        // 222101 reaches onResume and 222102 reaches onPause; the simple handler's value set has
        // no entries.
        simple.apply(call(222101));
        simple.apply(call(222102));
        assertEquals(List.of("resume", "pause"), calls);
        assertEquals(0, ((SparseArray<?>) simple.apply(call(-99999986))).size());
    }

    @Test
    public void valueSetReadsOtherTypesAsDefaults() {
        var set = ValueSetBuilder.create().put(1, "text").put(2, 5).build();
        // Typed reads do not convert: an int read of text, a double read of an Integer and a
        // boolean read of an Integer give 0, 0.0 and false, and mismatched object or array reads
        // give null; only a read of the matching type returns the value, 5.
        assertEquals(0, set.intValue(1));
        assertEquals(0.0, set.doubleValue(2), 0);
        assertTrue(!set.booleanValue(2));
        assertNull(set.objectValue(2, String.class));
        assertNull(set.arrayValue(1, Integer.class));
        assertEquals(5, set.intValue(2));
    }
}
