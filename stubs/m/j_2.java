// Stand-in for AndroidX appcompat MenuBuilder.Callback.
package m;

import android.view.MenuItem;

public interface j_2 {
    boolean c(l_2 menu, MenuItem item);

    void k(l_2 menu);
}
