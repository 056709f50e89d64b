// Stand-in for AndroidX appcompat MenuItemImpl; a holds the menu's item.
package m;

import android.view.MenuItem;

public class n_2 {
    public final MenuItem a;

    public n_2(MenuItem a) {
        this.a = a;
    }
}
