/*
 * Gathers many unrelated callback and listener implementations into one class: a constructor fixes
 * an integer kind and a single delegate object, and each method casts that delegate to the type it
 * needs. A method therefore works only on an instance built with a matching delegate, and a
 * mismatched call fails with ClassCastException. The methods c and k branch on kind, while the
 * others assume their delegate type without checking. The paths include reading a cached settings
 * JSON file, mapping a task's failure status, scheduling popup submenu changes, routing toolbar
 * menu events, querying and closing a content provider client, delivering fragment results,
 * registering measurement listeners and a reward callback that creates a password.
 */
package app.bridge;

import O.q_2;
import O.s0_2;
import O.u0_2;

import O1.d_2;

import app.core.CoreHelper;
import app.core.InputContentInfoBase;
import app.core.SharedClient;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.DialogAdClickListener;

import b3.g_2;
import b3.m_2;

import com.ardaulger.passwordgenerator.R;
import com.ardaulger.passwordgenerator.SifreUretActivity;
import com.google.android.gms.internal.ads.Dd;
import com.google.android.gms.internal.ads.X7;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.cd;
import com.google.android.gms.internal.ads.gx;
import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.measurement.Y;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.m0_2;

import g0.B_2;
import g0.E_2;
import g0.s_2;
import g0.y_2;

import h.D_2;
import h.t_2;
import h.x_2;

import i2.F1;
import i2.K1;
import i2.V_2;
import i2.o0_2;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;

import m.j_2;
import m.w_2;

import m2.f_2;
import m2.h_2;
import m2.i;
import m2.p_2;

import n.F0;
import n.Z0_2;
import n.k_2;
import n.n_2;

import o1.l_2;

import org.json.JSONObject;

import u1.r_2;

/**
 * Shared adapter whose behaviour is selected by {@link #kind}; {@link #delegate} holds the wrapped object.
 */
public class MultiAdapter implements
        q_2, gx, L.c_2, O.c_2, l_2, m2.b_2, h_2, e.b_2, w_2,
        j_2, K1, F0, f_2 {

    /**
     * Volatile, so a value written by one thread is visible to others that read it; nothing here
     * assigns it.
     */
    public static volatile MultiAdapter instance;

    /**
     * Fixed at construction; c and k switch on it to pick which delegate type to cast to.
     */
    public final int kind;

    /**
     * The only instance state; its runtime type depends entirely on which constructor ran, and the
     * parameterless branches of c and k rely on it being a Toolbar.
     */
    public Object delegate;

    /**
     * Kind 13; the cast throws ClassCastException if the function passed in is not a FunctionBase.
     */
    public MultiAdapter(Function1 function) {
        this.kind = 13;
        this.delegate = (FunctionBase) function;
    }

    public MultiAdapter(int kind) {
        this.kind = kind;
        // Only kinds 9 and 12 get special delegates; every other kind gets an empty HashSet, which
        // getEntries later reads.
        switch (kind) {

            case 9: {
                // The helper built here receives this adapter, and which helper class is used
                // depends on whether the device runs API 26 or newer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.delegate = new P.m_2(this);
                } else {

                    this.delegate = new P.l_2(this);
                }

                break;
            }

            case 12: {
                // The counter starts at zero for kind 12.
                this.delegate = new AtomicInteger(0);
                break;
            }

            default:
                this.delegate = new HashSet<>();
        }
    }

    /**
     * Kind 24; the delegate is the settings cache file inside the directory held in fileStore.x,
     * and readCachedSettings reads it.
     */
    public MultiAdapter(h3.c_2 fileStore) {
        this.kind = 24;
        this.delegate = new File((File) fileStore.x, "com.crashlytics.settings.json");
    }

    /**
     * Kind 8; the builder-based methods s, i, o and b cast the delegate to ContentInfo.Builder.
     */
    public MultiAdapter(ClipData clip, int source) {
        this.kind = 8;
        this.delegate = E2.e_2.o(clip, source);
    }

    /**
     * Kind 10; on API 25 and newer T.f_2 holds the three values, and older devices use
     * InputContentInfoBase with an extra argument of 10.
     */
    public MultiAdapter(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 10;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.delegate = new T.f_2(contentUri, description, linkUri);

        } else {
            this.delegate = new InputContentInfoBase(contentUri, description, linkUri, 10);
        }
    }

    /**
     * Kind 16; the string only tells this overload apart from the others and is ignored, while d
     * and r read the controller.
     */
    public MultiAdapter(CoreHelper controller, String unused) {
        this.kind = 16;
        this.delegate = controller;
    }

    @Override
    public Object d(p_2 task) {
        CoreHelper client = (CoreHelper) this.delegate;
        // The exception is examined only when task.i() returns false and task.d is false;
        // otherwise the task passes through unchanged.
        if (!task.i() && !task.d) {
            Exception exception = task.f();
            if (exception instanceof d_2) {
                int statusCode = ((d_2) exception).v.v;
                // Codes 43001, 43002, 43003 and 17 switch to the second client's task, 43000 and
                // 15 become tasks carrying explanatory exceptions, and any other code returns the
                // original task. For example, code 15 yields the timed-out message.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        return a.a_2.n(new Exception("Failed to get app set ID due to an internal error. " +
                                "Please try again later."));
                    }
                    if (statusCode == 15) {
                        return a.a_2
                                .n(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    // Fall back to the secondary client for these status codes
                    task = ((SharedClient) client.getSecond()).b();
                }
            }
        }
        return task;
    }

    /**
     * Returns null rather than throwing, both when the file is missing and when reading or parsing
     * fails, so callers must treat null as "no cache".
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }

        // Declared outside the try so the finally block can close it; on the missing-file return
        // it is still null when passed to g_2.b.
        FileInputStream stream = null;
        try {
            File settingsFile = (File) this.delegate;
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }

            stream = new FileInputStream(settingsFile);
            // The whole file is parsed as one JSON object, and malformed content throws
            // JSONException, which the catch below turns into null.
            return new JSONObject(g_2.i(stream));
        } catch (Exception exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", exception);
            return null;
        } finally {
            g_2.b(stream, "Error while closing settings cache file.");
        }
    }

    /**
     * Performs no action and always reports the command as unhandled.
     */
    public boolean onCommand(int action, int virtualViewId, Bundle arguments) {
        return false;
    }

    @Override
    public void f(m.l_2 menu, m.n_2 item) {
        m.f_2 popup = (m.f_2) this.delegate;
        Handler handler = popup.A;
        // A null token removes every pending callback on the popup's handler, including any
        // submenu change posted earlier.
        handler.removeCallbacksAndMessages(null);

        ArrayList showingMenus = popup.C;
        int size = showingMenus.size();
        int index = -1;
        // Finds where the hovered menu sits among the showing menus, matched by identity, not
        // equals.
        for (int position = 0; position < size; ++position) {
            if (menu == ((m.e_2) showingMenus.get(position)).b) {
                index = position;
                break;
            }
        }
        // A menu that is not showing schedules nothing.
        if (index == -1) {
            return;
        }

        ++index;
        // The entry after the hovered menu, or null when it is the last one. With showing menus A,
        // B and C, hovering B gives index 2 and entry C, while hovering C gives index 3 and null.
        m.e_2 nextMenu = index < showingMenus.size() ? (m.e_2) showingMenus.get(index) : null;

        E1.b_2 runnable = new E1.b_2(this, nextMenu, item, menu, 17, false);
        long uptimeMillis = SystemClock.uptimeMillis() + 200L;
        // Posting with the menu as token lets j cancel exactly this runnable if it has not run
        // within the 200 ms delay.
        popup.A.postAtTime(runnable, menu, uptimeMillis);
    }

    @Override
    public boolean c(m.l_2 menu, MenuItem item) {
        switch (this.kind) {
            case 20:
                // Kind 20 never claims the item.
                return false;
            case 28: {
                n_2 itemClickListener = ((ActionMenuView) this.delegate).V;
                if (itemClickListener == null) {
                    return false;
                }

                Toolbar toolbar = (Toolbar) ((m2.a_2) itemClickListener).v;
                boolean handled = false;
                // Walks the list in toolbar.e0.y and stops at the first element whose a.o()
                // returns true, so later elements are not asked.
                Iterator iterator = ((CopyOnWriteArrayList) toolbar.e0.y).iterator();
                while (iterator.hasNext()) {
                    if (((y_2) iterator.next()).a.o()) {
                        handled = true;
                        break;
                    }
                }

                // Only when no list element handled the item does the g0 chain get it, calling
                // onMenuItemSelected with feature id 0.
                if (!handled) {
                    Z0_2 menuItemListener = toolbar.g0;
                    handled = menuItemListener != null
                            && ((D_2) ((V0.f_2) menuItemListener).v).b.v.onMenuItemSelected(0, item);
                }
                return handled;
            }
            default: {
                // Default kinds forward to the toolbar's own m0 adapter and return false when none
                // is set.
                MultiAdapter callback = ((Toolbar) this.delegate).m0;
                return callback != null && callback.c(menu, item);
            }
        }
    }

    /**
     * Always returns null for any id.
     */
    public P.k_2 lookupPanel(int virtualViewId) {
        return null;
    }

    /**
     * Always returns null for any focus value.
     */
    public P.k_2 getPanel(int focus) {
        return null;
    }

    @Override
    public void u(Throwable error) {
        t1.i.C.h.i("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        E1.k_2 generator = (E1.k_2) this.delegate;
        // The retry counter is shared with p, which reports its current value on success.
        AtomicInteger retryCount = generator.Y;
        t4.b_2.D(generator.G, "sgf", new Pair<>("sgf_reason", error.getMessage()), new Pair<>("se", "query_g"),
                new Pair<>("ad_format", "BANNER"), new Pair<>("rtype",
                        Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn",
                        Integer.toString(retryCount.get())));
        y1.i.g("Failed to initialize webview for loading SDKCore. ", error);
        X7 retryFlag = b8.J9;
        r_2 config = r_2.d;
        // A retry happens only while flag J9 is on and generator.X is still false; p sets X to
        // true, which ends retries.
        if ((Boolean) config.c.a(retryFlag) && !generator.X.get()) {
            // The value before incrementing is compared with the K9 limit. With a limit of 3,
            // failures seeing 0, 1 and 2 call X3 again, and the failure seeing 3 stops.
            int attempt = retryCount.getAndIncrement();
            X7 maxRetriesFlag = b8.K9;
            if (attempt < ((Integer) config.c.a(maxRetriesFlag)).intValue()) {
                generator.X3();
            }
        }
    }

    @Override
    public u0_2 g(View view, u0_2 insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.delegate;
        // Equal insets leave the layout untouched, so repeated dispatches of the same insets cause
        // no relayout.
        if (!Objects.equals(layout.I, insets)) {
            layout.I = insets;
            boolean hasTopInset = insets.d() > 0;
            layout.J = hasTopInset;
            // Drawing is switched off only when insets.d() is not positive and there is no
            // background.
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
            s0_2 insetsImpl = insets.a;
            if (!insetsImpl.m()) {
                int childCount = layout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View child = layout.getChildAt(index);
                    if (child.getFitsSystemWindows() && ((B.f_2) child.getLayoutParams()).a != null && insetsImpl.m()) {
                        break;
                    }
                }
            }
            // Runs after every change of insets, whatever the child loop did.
            layout.requestLayout();
        }
        // The incoming insets are returned unchanged to the caller.
        return insets;
    }

    @Override
    public void s(int flags) {
        // Sets flags on the ContentInfo.Builder held as delegate.
        E2.e_2.x((ContentInfo.Builder) this.delegate, flags);
    }

    /**
     * Leaves delegate null, so only methods that never read it may be called on such an instance.
     */
    public MultiAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    @Override
    public boolean n(m.l_2 menu) {
        Window.Callback callback = ((x_2) this.delegate).G.getCallback();
        if (callback != null) {
            // Notifies the window callback with feature id 108 when one exists; the method reports
            // true even when there is no callback.
            callback.onMenuOpened(108, menu);
        }

        return true;
    }

    @Override
    public p_2 r(Object result) {
        j3.a_2 settings = (j3.a_2) result;
        // A null settings object still yields a task, built from null, so the caller's chain
        // continues.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return a.a_2.o(null);
        }

        m_2 controller = (m_2) ((CoreHelper) this.delegate).getSecond();
        // Both tasks come from the same controller and are handed together to a.a_2.H, whose task
        // is returned.
        return a.a_2.H(Arrays.asList(new p_2[]{m_2.a(controller), controller.m.k(controller.e.a_3, null)}));
    }

    @Override
    public void i(Bundle extras) {
        E2.e_2.z((ContentInfo.Builder) this.delegate, extras);
    }

    @Override
    public Cursor e(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.delegate;
        // Null when no provider matched the uri at construction; callers then get a null cursor.
        if (client == null) {
            return null;
        }

        try {
            // The selection is fixed to "query = ?", so selectionArgs must supply exactly one
            // value for the placeholder.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException exception) {
            // A RemoteException is logged and turned into null rather than propagated.
            Log.w("FontsProvider", "Unable to query the content provider", exception);
            return null;
        }
    }

    @Override
    public void o(Uri linkUri) {
        E2.e_2.y((ContentInfo.Builder) this.delegate, linkUri);
    }

    @Override
    public O.f_2 b() {
        // Builds the platform ContentInfo from the accumulated builder state and wraps it twice
        // for the caller.
        return new O.f_2(new K0.j_2(((ContentInfo.Builder) this.delegate).build()));
    }

    /**
     * Kind 7; an unstable client does not tie this process to the provider's process, and it is
     * null when no provider matches the uri, so e and close handle null.
     */
    public MultiAdapter(Context context, Uri uri) {
        this.kind = 7;
        this.delegate = context.getContentResolver()
                .acquireUnstableContentProviderClient(uri);
    }

    @Override
    public void k(m.l_2 menu) {
        switch (this.kind) {
            case 20: {
                D_2 actionBar = (D_2) this.delegate;
                // If actionBar.a.a.p() is true the panel-closed callback runs; otherwise
                // onMenuOpened is sent only when onPreparePanel agrees.
                boolean overflowShowing = actionBar.a.a.p();
                t_2 windowCallback = actionBar.b;
                if (overflowShowing) {
                    windowCallback.onPanelClosed(108, menu);
                } else if (windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                    windowCallback.onMenuOpened(108, menu);
                }
                return;
            }
            case 28: {
                // Kind 28 forwards to the ActionMenuView's Q callback when one is set.
                j_2 callback = ((ActionMenuView) this.delegate).Q;
                if (callback != null) {
                    callback.k(menu);
                }
                return;
            }
            default: {
                Toolbar toolbar = (Toolbar) this.delegate;
                k_2 presenter = toolbar.v.O;
                // When presenter is null or presenter.e() returns false, s() is called on every
                // element of toolbar.e0.y before forwarding to m0.
                if (presenter == null || !presenter.e()) {
                    for (y_2 provider : (CopyOnWriteArrayList<y_2>) toolbar.e0.y) {
                        provider.a.s();
                    }
                }

                MultiAdapter callback = toolbar.m0;
                if (callback != null) {
                    callback.k(menu);
                }
                return;
            }
        }
    }

    @Override
    public void close() {
        try {
            ContentProviderClient client = (ContentProviderClient) this.delegate;
            // Closing with no client is a no-op.
            if (client != null) {
                // ContentProviderClient is AutoCloseable on API 24 and newer, so there close() is
                // used, and release() serves older devices.
                if (client instanceof AutoCloseable) {
                    ((AutoCloseable) client).close();
                    return;
                }
                if (client instanceof ExecutorService) {
                    K.n_2.s((ExecutorService) client);
                    return;
                }
                client.release();
            }
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged and unwrapped, so checked exceptions from close()
            // escape even though this method declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public void p(Object result) {
        y1.i.d("Initialized webview successfully for SDKCore.");
        X7 signalFlag = b8.J9;
        // Without flag J9 a success is neither logged nor recorded, so u may keep retrying.
        if ((Boolean) r_2.d.c.a(signalFlag)) {
            E1.k_2 generator = (E1.k_2) this.delegate;
            t4.b_2.D(generator.G, "sgs", new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"),
                    new Pair<>("rtype",
                            Integer.toString(6)), new Pair<>("scar", "true"),
                    new Pair<>("sgi_rn", Integer.toString(generator.Y.get())));
            // Setting X stops u from scheduling any further retry.
            generator.X.set(true);
        }
    }

    public void refreshSession() {
        ((s_2) this.delegate).y.L();
    }

    public Set getEntries() {
        // The returned set is a read-only view backed by the delegate set, not a copy, so later
        // additions show through; the lock covers only creating the view.
        synchronized ((HashSet) this.delegate) {
            return Collections.unmodifiableSet((HashSet) this.delegate);
        }
    }

    /**
     * Cancels only the runnables posted with this menu as token, such as the delayed one scheduled
     * by f.
     */
    @Override
    public void j(m.l_2 menu, m.n_2 item) {
        ((m.f_2) this.delegate).A.removeCallbacksAndMessages(menu);
    }

    @Override
    public void a(m.l_2 menu, boolean allMenusAreClosing) {
        ((x_2) this.delegate).r(menu);
    }

    @Override
    public void h(Object result) {
        e.a_2 activityResult = (e.a_2) result;
        E_2 fragmentManager = (E_2) this.delegate;
        // Requests are handled oldest first; pollFirst returns null when no request is pending.
        B_2 request = (B_2) fragmentManager.C.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }

        Dd fragmentStore = fragmentManager.c;
        String who = request.v;
        g0.q_2 fragment = fragmentStore.e(who);
        // The request has already been removed, so a result for an unknown fragment is dropped for
        // good.
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " +
                    who);
            return;
        }

        int resultCode = activityResult.v;
        // The request's stored value, the result code and the result's data are passed to the
        // fragment.
        fragment.p(request.w, resultCode, activityResult.w);
    }

    /**
     * Requires two levels of delegate: this delegate must be another MultiAdapter whose own
     * delegate is an i.
     */
    @Override
    public void l(Object result) {
        ((i) ((MultiAdapter) this.delegate).delegate).a.m();
    }

    @Override
    public void m(ju reward) {
        cd rewardItem = (cd) reward.w;
        if (rewardItem != null) {

            // Each call has its own try, so a RemoteException from a() still lets c() run; both
            // results are discarded.
            try {
                rewardItem.a();

            } catch (RemoteException exception) {
                y1.i.j("Could not forward getAmount to RewardItem", exception);
            }

            try {
                rewardItem.c();

            } catch (RemoteException exception) {
                y1.i.j("Could not forward getType to RewardItem", exception);
            }
        }

        // The delegate must be the dialog's click listener, through which the activity and its
        // views are reached.
        SifreUretActivity activity = ((DialogAdClickListener) this.delegate).activity;
        // Integer.parseInt throws NumberFormatException on empty or non-numeric text, so none of
        // the UI updates below run in that case.
        SifreUretActivity.createPassword(activity,
                Integer.parseInt(activity.valueInput.getText().toString()));
        // These updates run only after createPassword returns, leaving the create button disabled
        // and the result visible.
        activity.statusText.setText("Password created");
        activity.createButton.setEnabled(false);
        activity.resultView.setVisibility(View.VISIBLE);
        activity.createButton.setBackgroundResource(R.color.button_off);
    }

    /**
     * General constructor for kinds whose delegate is passed in directly, such as the
     * ActionMenuView used by kind 28.
     */
    public MultiAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void q(String appId, String name, Bundle params) {
        // TextUtils.isEmpty is true for null as well as for an empty string, so both drop the
        // event.
        boolean empty = TextUtils.isEmpty(appId);
        F1 service = (F1) this.delegate;
        if (empty) {
            o0_2 scion = service.G;
            // Without a scion the event is dropped silently.
            if (scion != null) {
                V_2 logger = scion.D;
                o0_2.k(logger);
                logger.A.f(name, "AppId not known when logging event");
            }
            return;
        }
        // Logging is deferred: a runnable carrying this adapter and the event data is queued
        // through service.e().u.
        service.e().u(new E1.b_2(this, appId, name, params));
    }

    public void addOnEventListener(T2.b_2 listener) {
        m0_2 measurement = (m0_2) this.delegate;
        ArrayList listeners = measurement.e;
        j0_2 wrapper;

        // The duplicate check and the insertion share one lock, so two threads cannot both add the
        // same listener; equality uses equals on each pair's first element.
        synchronized (listeners) {
            for (int index = 0; index < listeners.size(); ++index) {
                if (listener.equals(((Pair) listeners.get(index)).first)) {
                    Log.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }

            wrapper = new j0_2(listener);
            listeners.add(new Pair(listener, wrapper));
        }

        // Direct registration is tried first; if measurement.i is null, the fallback below is used
        // straight away.
        if (measurement.i != null) {
            try {
                measurement.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException
                    | IllegalStateException | NetworkOnMainThreadException | NullPointerException
                    | SecurityException | UnsupportedOperationException exception) {
                // Any of the listed exceptions moves registration to the task passed to
                // measurement.b; the listener stays in the list in either case.
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on " +
                        "the dynamite thread.");
            }
        }

        measurement.b(new Y(measurement, wrapper, 3));
    }

    /**
     * The type variable is inferred as RuntimeException at the call site, so no checked exception
     * needs declaring, and the erased cast throws the original throwable unchanged. The return
     * type only allows callers to write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
