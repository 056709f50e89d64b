/*
 * Robolectric tests for the many roles CoreHelper takes on, chosen by its constructor arguments.
 * The roles include string lookup, a process lock, work tags and long preferences, operation
 * state, saved state, result-registry cleanup, flow collection, insets padding, child bounds and
 * several small adapters. The test class is itself the Continuation passed to collect calls, and
 * add serves as the FlowCollector. add records each collected value in got, so a test can compare
 * the output in order.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.*;
import android.view.*;
import androidx.lifecycle.*;
import app.bridge.MultiAdapter;
import com.google.android.gms.internal.measurement.*;
import flowcontrol.AbortException;
import fragments.*;
import futures.SettableResult;
import java.util.*;
import java.util.concurrent.*;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import operation.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import runtime.*;
import savedstate.*;
import shared.SharedSource;
import store.StoreEntry;
import tasks.*;

@RunWith(RobolectricTestRunner.class)
public class CoreHelperAndroidxTest implements Continuation<Unit> {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    private Object add(Object value, Object c) {
        got.add(value);
        return Unit.INSTANCE;
    }

    public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }

    public void resumeWith(Object result) { }

    @Test
    public void stringsLockAndGroups() {
        var strings = new CoreHelper(ctx, 9);
        // Kind 9 looks strings up by resource name; an unknown name gives null.
        assertEquals("Password Generator", strings.getString("app_name"));
        assertNull(strings.getString("none"));
        var lock = CoreHelper.acquireLock(ctx);
        // While the first lock is held, a second acquire returns null; after release it succeeds
        // again.
        assertNull(CoreHelper.acquireLock(ctx));
        lock.releaseLock();
        CoreHelper.acquireLock(ctx).releaseLock();
        // Both results fit a rounded-up division: 5 items in groups of 2 need 3 groups, and 0
        // items need none.
        assertEquals(3, CoreHelper.countGroups(5, 2));
        assertEquals(0, CoreHelper.countGroups(0, 1));
    }

    @Test
    public void workData() throws Exception {
        var db = new androidx.work.impl.WorkDatabase_Impl();
        var tags = new CoreHelper(db, 1);
        var prefs = new CoreHelper(db, 12);
        // Called on the test's main thread, the query throws, so the database work runs on a
        // separate thread through a FutureTask.
        assertThrows(IllegalStateException.class, () -> tags.getTagsForWorkSpecId("w"));
        var job = new FutureTask<>(() -> {
            tags.insert(new StoreEntry("a", "w"));
            prefs.insert(new StoreEntry("k", 7L));
            assertEquals(List.of("a"), tags.getTagsForWorkSpecId("w"));
            // A null id gives an empty list, not an exception.
            assertTrue(tags.getTagsForWorkSpecId(null).isEmpty());
            assertEquals(7, (long) prefs.getLongValue("k"));
            // A key never inserted reads back as null, which the main thread checks through
            // job.get.
            return prefs.getLongValue("missing");
        });
        new Thread(job).start();
        assertNull(job.get());
    }

    @Test
    public void operationState() throws Exception {
        var op = new CoreHelper(0);
        var failing = new CoreHelper(0);
        var result = (SettableResult) op.getSecond();
        // The main looper is idled so the posted initial state is in place before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(OperationStatus.initial, ((z_2) op.getFirst()).e);
        assertFalse(result.isDone());
        var success = new SuccessStatus();
        op.setState(success);
        assertSame(success, result.get());
        var error = new Exception();
        failing.setState(new FailureStatus(error));
        // A failure state completes the result exceptionally, with the error as the
        // ExecutionException's cause.
        assertSame(error, assertThrows(ExecutionException.class, ((SettableResult) failing.getSecond())::get).getCause());
    }

    @Test
    public void savedState() {
        var r = new stateregistry.StateRegistry();
        var state = new CoreHelper(r);
        var provider = new StateProvider() { };
        state.registerForActivityResult("k", provider);
        // Registering the same key twice is rejected.
        assertThrows(IllegalArgumentException.class, () -> state.registerForActivityResult("k", provider));
        // Consuming before any restore throws.
        assertThrows(IllegalStateException.class, () -> state.consumeRestoredStateForKey("k"));
        r.restoredState = new Bundle();
        r.restoredState.putBundle("k", Bundle.EMPTY);
        r.isRestored = true;
        assertSame(Bundle.EMPTY, state.consumeRestoredStateForKey("k"));
        // Restored state is handed out once; the second call for the key gets null.
        assertNull(state.consumeRestoredStateForKey("k"));
        state.registerRecreation();
        assertTrue(((RecreatorRegistry) state.getSecond()).classNames.contains(j_2.class.getName()));
        r.isAllowingSavingState = false;
        // With state saving disallowed, registerRecreation throws.
        assertThrows(IllegalStateException.class, state::registerRecreation);
    }

    @Test
    public void unregister() {
        var r = new result.ResultRegistry();
        r.keyToRequestCode.put("k", 5);
        r.requestCodeToKey.put(5, "k");
        r.keyToCallback.put("k", 1);
        r.parsedPendingResults.put("k", 2);
        r.pendingResults.putParcelable("k", new Bundle());
        new CoreHelper(r, "k", null).unregister();
        // unregister removes the key from all three maps keyed by it, from the request-code map
        // and from the pending bundle.
        assertTrue(r.keyToRequestCode.isEmpty() && r.requestCodeToKey.isEmpty() && r.keyToCallback.isEmpty()
                && r.parsedPendingResults.isEmpty() && r.pendingResults.isEmpty());
    }

    @Test
    public void dispatchParentFirst() {
        var parent = new ScreenManager();
        var manager = new ScreenManager();
        manager.parent = new Screen(parent);
        ((List<Object>) manager.lifecycleDispatcher.getFirst()).add(1);
        ((List<Object>) parent.lifecycleDispatcher.getFirst()).add(null);
        // NPE from the parent's null entry, not CCE from the child's.
        assertThrows(NullPointerException.class, () -> manager.lifecycleDispatcher.dispatchCreated(false));
    }

    private CoreHelper source(actions.CollectAction action) {
        return new CoreHelper(new SharedSource("a", null), 0, action);
    }

    @Test
    public void collect() {
        // The action decides whether a value passes. true lets "a" through, and kind 3 appends
        // "!", while false drops it. As a result, got gains only "a!".
        new CoreHelper(source(v -> true), 3, (flowops.SinkTransform) v -> v + "!").collect(this::add, this);
        source(v -> false).collect(this::add, this);
        var error = new AbortException(null);
        FlowCollector<Object> failing = (v, c) -> { throw error; };
        // A collector's exception reaches the caller as the same object.
        assertSame(error, assertThrows(AbortException.class, () -> source(v -> true).collect(failing, this)));
        // 23: upstream errors go to the action, the collector's are rethrown.
        kotlin.jvm.functions.Function3<FlowCollector<Object>, Throwable, Continuation<? super Unit>, Object> action = (s, e, c) -> add(e, c);
        // An upstream throw is handed to the action, which records it through add.
        new CoreHelper((Flow<Object>) (s, c) -> { throw error; }, 23, action).collect(this::add, this);
        var helper = new CoreHelper(source(v -> true), 23, action);
        assertSame(error, assertThrows(AbortException.class, () -> helper.collect(failing, this)));
        // got holds the error once, because the collector's error at 954 was rethrown without
        // reaching the action.
        assertEquals(List.of("a!", error), got);
    }

    private int[] applyInsets(View view) {
        var b = new com.google.android.material.bottomsheet.BottomSheetBehavior<View>();
        // All six padding and margin switches are turned on.
        b.o = b.p = b.q = b.s = b.t = b.u = true;
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(0, 0));
        var bars = android.graphics.Insets.of(1, 2, 3, 4);
        var raw = new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), bars).build();
        new CoreHelper(new sheet.SheetInsetsHandler(b, false), 0, new widget.InitialPadding(10, 20, 30))
                .onApplyInsets(view, new insets.InsetsSnapshot(raw));
        var m = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return new int[] {view.getPaddingLeft(), view.getPaddingRight(), view.getPaddingBottom(),
                m.leftMargin, m.topMargin, m.rightMargin};
    }

    @Test
    public void onApplyInsets() {
        // InitialPadding holds start, end and bottom padding. Left-to-right, the result is
        // 10+1=11, 20+3=23 and 30+4=34. The margins take the raw left, top and right insets.
        assertArrayEquals(new int[] {11, 23, 34, 1, 2, 3}, applyInsets(new View(ctx)));
        View rtl = new View(ctx) {
            public int getLayoutDirection() { return LAYOUT_DIRECTION_RTL; }
        };
        // In right-to-left layout, start maps to the right edge, so left becomes 20+1=21 and right
        // becomes 10+3=13.
        assertArrayEquals(new int[] {21, 13, 34, 1, 2, 3}, applyInsets(rtl));
    }

    @Test
    public void boundsFlags() {
        View[] views = {new View(ctx), new View(ctx)};
        views[0].layout(-10, 0, 50, 1);
        views[1].layout(10, 0, 90, 1);
        var bounds = new CoreHelper(new layout.ChildBoundsHelper() {
            public int parentStart() { return 0; }
            public int parentEnd() { return 100; }
            public int childStart(View view) { return view.getLeft(); }
            public int childEnd(View view) { return view.getRight(); }
            public View childAt(int index) { return views[index]; }
        });
        // views[1] spans 10 to 90, inside the parent's 0 to 100.
        assertTrue(bounds.isViewWithinBounds(views[1]));
        // 24579: wholly inside; 320: partly inside, the last one walked kept.
        assertSame(views[1], bounds.findViewInRange(0, 2, 24579, 320));
        // Walking from index 1 down to 0 with no preferred flags returns views[0].
        assertSame(views[0], bounds.findViewInRange(1, -1, 0, 320));
    }

    @Test
    public void getTasksClearToString() {
        var config = new RuntimeConfig();
        // Kind 0 builds a RuntimeContext holding the given context and the supplied config.
        var built = (RuntimeContext) new CoreHelper(new MultiAdapter(0, ctx), 0, (RuntimeConfigProvider) () -> config).get();
        assertSame(ctx, built.context);
        assertSame(config, built.config);
        var rpc = new CoreHelper(new messaging.MessageClient(), 0, null);
        TaskResult plain = a.a_2.o(new Bundle());
        // A bundle without a "google.messenger" entry is returned unchanged.
        assertSame(plain, rpc.onContinue(plain));
        ((Bundle) plain.getResult()).putString("google.messenger", "m");
        // Resent; the client fails here.
        assertFalse(((TaskResult) rpc.onContinue(plain)).isSuccessful());
        ResultSource key = value -> { };
        var pending = new HashMap<>(Map.of(key, 1));
        new CoreHelper(key, 0, new SharedSource(null, pending)).onComplete(plain);
        // onComplete removes the completed key from the pending map.
        assertTrue(pending.isEmpty());
        var array = new android.util.SparseIntArray();
        array.put(1, 2);
        new CoreHelper(array, 0, null).clear();
        assertEquals(0, array.size());
        // Kind 6 formats the insets as lower bounds with null upper bounds.
        assertEquals("Bounds{lower=Insets{left=1, top=2, right=3, bottom=4} upper=null}",
                new CoreHelper(new geometry.EdgeInsets(1, 2, 3, 4), 6, null).toString());
    }

    @Test
    public void listenerRegistersOnce() {
        var client = new m0_2();
        List<j0_2> seen = new ArrayList<>();
        client.i = seen::add;
        var handle = new MultiAdapter(0, client);
        new CoreHelper(handle, null);
        // Constructing the helper registers a ListenerAdapter with the client.
        assertTrue(seen.get(0).a instanceof listeners.ListenerAdapter);
        handle.addOnEventListener(seen.get(0).a);
        // Adding that same adapter again through the handle causes no second registration.
        assertEquals(1, seen.size());
    }
}
