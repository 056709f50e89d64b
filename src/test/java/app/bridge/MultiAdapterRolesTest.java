/*
 * Robolectric tests that pin down several unrelated roles of MultiAdapter, each selected by its
 * constructor arguments. The roles are an insets listener for CoordinatorLayout, a ContentInfo
 * builder, a font-provider query client, a fragment activity-result callback, an analytics event
 * logger, a measurement listener handle, a signal-generator retry callback and small holders. Each
 * test drives the adapter's short-named entry points and then inspects the collaborator's fields.
 * Fonts is a local ContentProvider that echoes the selection plus the first argument, so the query
 * the adapter builds can be read back.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.m0_2;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MultiAdapterRolesTest {

    static O.u0_2 insets(int left, int top) {
        // Only left and top system-window insets are set; right and bottom stay zero.
        return new O.u0_2(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(left, top, 0, 0)).build());
    }

    @Test
    public void insetsAreStoredOnceAndDecideDrawing() {
        CoordinatorLayout layout = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        MultiAdapter listener = new MultiAdapter(0, layout);
        O.u0_2 first = insets(0, 24);
        listener.g(layout, first);
        assertTrue(layout.J);
        // A top inset of 24 stores the insets, sets J and turns drawing on.
        assertFalse(layout.willNotDraw());
        listener.g(layout, insets(0, 24)); // equal insets change nothing
        // Equal insets are ignored, so the first object stays stored.
        assertSame(first, layout.I);
        listener.g(layout, insets(0, 0)); // no top inset, no background: nothing to draw
        assertFalse(layout.J);
        assertTrue(layout.willNotDraw());
        layout.setBackgroundColor(1);
        listener.g(layout, insets(5, 0));
        // With a background set, left-only insets still keep drawing on; the earlier switch-off
        // came from having neither a top inset nor a background.
        assertFalse(layout.willNotDraw());
    }

    @Test
    public void contentInfoBuilderBuildsPlatformContentInfo() {
        ClipData clip = ClipData.newPlainText("label", "text");
        MultiAdapter builder = new MultiAdapter(clip, ContentInfo.SOURCE_CLIPBOARD);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Uri link = Uri.parse("https://a.test/");
        builder.s(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.i(extras);
        builder.o(link);
        // b() yields a wrapper whose a.a field holds the platform ContentInfo.
        ContentInfo info = builder.b().a.a;
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertEquals("v", info.getExtras().getString("k"));
        assertEquals(link, info.getLinkUri());
    }

    public static class Fonts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{selection + args[0]});
            return cursor;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String w, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String w, String[] a) { return 0; }
    }

    @Test
    public void fontsQueryGoesThroughProviderClient() {
        Robolectric.setupContentProvider(Fonts.class, "fonts");
        Uri uri = Uri.parse("content://fonts/list");
        Context context = RuntimeEnvironment.getApplication();
        MultiAdapter fonts = new MultiAdapter(context, uri);
        Cursor cursor = fonts.e(uri, new String[]{"q"}, new String[]{"Roboto"});
        assertTrue(cursor.moveToFirst());
        // "query = ?Roboto" is the selection the adapter sent, "query = ?", followed by the
        // argument it sent, "Roboto".
        assertEquals("query = ?Roboto", cursor.getString(0));
        cursor.close();
        fonts.close();
        MultiAdapter missing = new MultiAdapter(context, Uri.parse("content://none/x"));
        // An authority with no provider makes e return null instead of throwing.
        assertNull(missing.e(uri, null, new String[]{"Roboto"}));
        missing.close();
    }

    static g0.q_2 fragment(List<String> log, String who) {
        return new g0.q_2() {
            @Override public void p(int request, int result, Intent data) { log.add(who + request + ":" + result); }
        };
    }

    @Test
    public void fragmentResultReachesOldestRequester() {
        g0.E_2 manager = new g0.E_2();
        List<String> got = new ArrayList<>();
        manager.c.a.put("a", fragment(got, "a"));
        manager.c.a.put("b", fragment(got, "b"));
        // C is a queue of (fragment key, request code) pairs, consumed oldest first.
        manager.C.add(new g0.B_2("b", 2));
        manager.C.add(new g0.B_2("gone", 3));
        manager.C.add(new g0.B_2("a", 1));
        MultiAdapter callback = new MultiAdapter(0, manager);
        for (int k = 0; k < 4; k++) {
            // The results go out with k = 0 to 3. k=0 reaches "b" with request 2, giving "b2:0".
            // k=1 takes the "gone" entry and logs nothing. k=2 reaches "a", giving "a1:2". k=3
            // finds the queue empty.
            callback.h(new e.a_2(k, null));
        }
        // an unknown fragment's request is used up; with none left the result is dropped
        assertEquals(Arrays.asList("b2:0", "a1:2"), got);
    }

    @Test
    public void eventWithAppIdIsDispatchedElseOnlyLogged() {
        i2.F1 service = new i2.F1();
        service.G = new i2.o0_2();
        MultiAdapter logger = new MultiAdapter(0, service);
        Bundle params = new Bundle();
        logger.q("1:app", "purchase", params);
        // A non-empty app id dispatches the event to the service as (app id, name, params).
        assertEquals(Arrays.asList("1:app", "purchase", params), service.events.get(0));
        logger.q("", "login", params);
        // An empty app id with G set is not dispatched; it only logs a warning under tag "FA".
        assertEquals("login: AppId not known when logging event", ShadowLog.getLogsForTag("FA").get(0).msg);
        service.G = null;
        logger.q(null, "login", params); // dropped silently
        assertEquals(1, service.events.size());
        // With a null app id and G null, nothing is dispatched and nothing is logged.
        assertEquals(1, ShadowLog.getLogsForTag("FA").size());
    }

    @Test
    public void eventListenerRegisteredOnce() {
        m0_2 measurement = new m0_2();
        List<j0_2> registered = new ArrayList<>();
        measurement.i = registered::add;
        MultiAdapter handle = new MultiAdapter(0, measurement);
        T2.b_2 listener = new T2.b_2() {};
        handle.addOnEventListener(listener);
        handle.addOnEventListener(listener);
        // The second add of the same listener is ignored: one stored entry and one registration.
        assertEquals(1, measurement.e.size());
        assertEquals(1, registered.size());
    }

    @Test
    public void signalGeneratorRetriesWhileFlagOnAndUnderLimit() {
        var flags = u1.r_2.d.c.b;
        // K9 caps the number of retries; 2 here.
        flags.put(b8.K9, 2);
        E1.k_2 generator = new E1.k_2();
        MultiAdapter callback = new MultiAdapter(0, generator);
        for (int k = 0; k < 3; k++) {
            callback.u(new Exception("boom"));
        }
        // Three failures against a limit of 2 give two re-inits, while Y counts all three
        // failures.
        assertEquals(2, generator.initCount);
        assertEquals(3, generator.Y.get());
        // The first failure's record carries retry number "0".
        assertEquals("0", generator.G.get(0).get("sgi_rn"));
        flags.put(b8.K9, 9);
        callback.p(null); // success stops later retries
        callback.u(new Exception("late"));
        // After p reports success, a later failure does not retry even with the limit raised to 9.
        assertEquals(2, generator.initCount);
        flags.put(b8.J9, false);
        E1.k_2 off = new E1.k_2();
        callback = new MultiAdapter(0, off);
        callback.u(new Exception("off"));
        callback.p(null);
        assertEquals(0, off.initCount);
        // With J9 off there are no retries, and success does not set X.
        assertFalse(off.X.get());
        // The flags map is shared, so it is cleared for later tests.
        flags.clear();
    }

    @Test
    public void entriesSessionAndNodeProvider() {
        MultiAdapter holder = new MultiAdapter(0);
        Set entries = holder.getEntries();
        ((HashSet) holder.delegate).add("x"); // a view backed by the set
        // getEntries returns a live view of delegate, so a later add to the set shows through it,
        // while adds to the view throw.
        assertTrue(entries.contains("x"));
        assertThrows(UnsupportedOperationException.class, () -> entries.add("y"));
        g0.s_2 host = new g0.s_2();
        host.y.H = true;
        new MultiAdapter(0, host).refreshSession();
        // refreshSession clears the host's H flag.
        assertFalse(host.y.H);
        // Kind 9 exposes a node provider that creates no nodes, performs no actions and finds no
        // focus.
        AccessibilityNodeProvider provider = (AccessibilityNodeProvider) new MultiAdapter(9).delegate;
        assertNull(provider.createAccessibilityNodeInfo(1));
        assertFalse(provider.performAction(1, 16, null));
        assertNull(provider.findFocus(1));
    }
}
