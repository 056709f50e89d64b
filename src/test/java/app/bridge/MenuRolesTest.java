/*
 * Robolectric tests of MultiAdapter's menu roles and of MultiClickListener kinds 1 to 5. A
 * dynamic-proxy Window.Callback records each call as method name plus first argument. It answers
 * true for boolean methods, so the tests can check which panel callbacks fire and in what order.
 * toolbar attaches one y_2 per given claim; each o call adds 1 to asked and each s call adds 10.
 * The tests can therefore tell from asked how many hosts were queried. menuView wraps a
 * toolbar-bound ActionMenuView in a kind-28 adapter.
 */
package app.bridge;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MenuItem;
import android.view.Window;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import app.ui.MultiClickListener;
import com.google.android.material.datepicker.j_2;
import g0.y_2;
import h.D_2;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuRolesTest {
    Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    m.l_2 menu = new m.l_2(act);
    MenuItem item = menu.add("x");
    List<String> calls = new java.util.ArrayList<>();
    // Records method name + first argument.
    Window.Callback cb = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[]{Window.Callback.class}, (p, m, a) -> {
                calls.add(m.getName() + a[0]);
                // Non-boolean methods get null back.
                return m.getReturnType() == boolean.class;
            });
    int asked;

    Toolbar toolbar(boolean... claims) {
        var t = new Toolbar(act);
        for (boolean claim : claims) {
            t.e0.y.add(new y_2(new y_2.Host() {
                public boolean o() { asked++; return claim; }
                public void s() { asked += 10; }
            }));
        }
        t.g0 = new V0.f_2(new D_2(t, new h.t_2(cb)));
        return t;
    }

    MultiAdapter menuView(Toolbar t) {
        var v = new ActionMenuView(act);
        v.V = new m2.a_2(t);
        return new MultiAdapter(28, v);
    }

    @Test
    public void firstClaimingProviderElseListener() {
        assertTrue(menuView(toolbar(false, true, true)).c(menu, item));
        // 2 means the first host refused, the second claimed and the third was never asked, so the
        // walk stops at the first claim.
        assertEquals(2, asked);
        assertTrue(menuView(toolbar(false)).c(menu, item));
        // With no claiming host, the item falls through to the callback's onMenuItemSelected for
        // feature 0.
        assertEquals(List.of("onMenuItemSelected0"), calls);
    }

    @Test
    public void toolbarForwardsToCallback() {
        var t = toolbar();
        // A toolbar without m0 set reports the item as unhandled; once m0 is set, the result comes
        // from that adapter.
        assertFalse(new MultiAdapter(0, t).c(menu, item));
        t.m0 = menuView(toolbar(true));
        assertTrue(new MultiAdapter(0, t).c(menu, item));
    }

    @Test
    public void menuModeChange() {
        var t = toolbar(false);
        t.m0 = new MultiAdapter(20, new D_2(t, new h.t_2(cb)));
        new MultiAdapter(0, t).k(menu);
        t.v.O = new n.k_2();
        t.v.O.overflowShowing = true;
        new MultiAdapter(0, t).k(menu);
        // 10 means the host's s ran once and its o never did.
        assertEquals(10, asked);
        // The first k, with no overflow presenter, only prepares the panel; with the overflow
        // showing, it reports the menu opened and then closed.
        assertEquals(List.of("onPreparePanel0", "onMenuOpened108", "onPanelClosed108"), calls);
    }

    @Test
    public void hoverRunnable() {
        var popup = new m.f_2();
        popup.C.add(new m.e_2(menu));
        var sub = menu.addSubMenu("s");
        sub.getItem().setOnMenuItemClickListener(i -> calls.add("sub"));
        var hovered = new m.n_2(sub.getItem());
        var adapter = new MultiAdapter(17, popup);
        adapter.f(menu, hovered);
        // Hovering schedules the submenu's opening 200 ms ahead.
        assertEquals(android.os.SystemClock.uptimeMillis() + 200, shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis());
        adapter.j(menu, hovered);
        // A zero next-task time means j removed the pending hover task.
        assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
        adapter.f(menu, hovered);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        // After a fresh hover and 200 ms of idling, the delayed task fires the submenu item's
        // click listener exactly once.
        assertEquals(List.of("sub"), calls);
    }

    @Test
    public void windowCallback() {
        act.getWindow().setCallback(cb);
        var adapter = new MultiAdapter(0, new h.x_2(act.getWindow()));
        assertTrue(adapter.n(menu));
        // n reports the panel open to the window callback, and a with true reports it closed.
        adapter.a(menu, true);
        assertEquals(List.of("onMenuOpened108", "onPanelClosed108"), calls);
    }

    @Test
    public void clickKindsOneToFive() {
        var picker = new j_2();
        var toggle = new MultiClickListener(1, picker);
        picker.s0 = 1;
        toggle.onClick(null);
        // Kind 1 flips s0 between 1 and 2 on each click.
        assertEquals(2, picker.s0);
        toggle.onClick(null);
        assertEquals(1, picker.s0);
        var dialog = new android.app.Dialog(act);
        dialog.show();
        new MultiClickListener(2, new dialog.AlertController(dialog)).onClick(null);
        // Kind 2's dismissal is only seen once the main looper has run.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        var mode = new action.ModeController();
        new MultiClickListener(3, mode).onClick(null);
        assertTrue(mode.finished);
        var t = toolbar();
        t.k0 = new toolbar.ExpandedMenuPresenter();
        t.k0.expandedItem = new menu.MenuItemImpl();
        t.k0.expandedItem.expanded = true;
        new MultiClickListener(4, t).onClick(null);
        assertFalse(t.k0.expandedItem.expanded);
        var host = new host.ActivityHost(act);
        new MultiClickListener(5, host).onClick(null);
        // Kind 5 sets the host's closeState to 2 and finishes the activity.
        assertEquals(2, host.closeState);
        assertTrue(act.isFinishing());
    }
}
