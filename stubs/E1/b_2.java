// Stand-in for an R8-merged Runnable of AndroidX appcompat (kind 17) and Play services measurement.
package E1;

import android.os.Bundle;
import android.view.MenuItem;

import app.bridge.MultiAdapter;

public class b_2 implements Runnable {
    private final int kind;
    private final MultiAdapter adapter;
    private m.e_2 nextMenu;
    private m.n_2 item;
    private m.l_2 menu;
    private String appId;
    private String name;
    private Bundle params;

    public b_2(MultiAdapter adapter, m.e_2 nextMenu, m.n_2 item, m.l_2 menu, int kind, boolean unused) {
        this.kind = kind;
        this.adapter = adapter;
        this.nextMenu = nextMenu;
        this.item = item;
        this.menu = menu;
    }

    public b_2(MultiAdapter adapter, String appId, String name, Bundle params) {
        this.kind = 0;
        this.adapter = adapter;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        if (kind != 17) {
            ((i2.F1) adapter.delegate).h(appId, name, params);
            return;
        }
        // Hover: close the menu shown after the hovered one, then open the item's submenu.
        if (nextMenu != null) {
            nextMenu.b.close(false);
        }
        MenuItem menuItem = item.a;
        if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
            // Flag 0 here; appcompat's hover runnable passes FLAG_KEEP_OPEN_ON_SUBMENU_OPENED.
            menu.performItemAction(menuItem, 0);
        }
    }
}
