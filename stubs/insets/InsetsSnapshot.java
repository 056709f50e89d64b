// Stand-in for androidx.core.view.WindowInsetsCompat, over the platform's WindowInsets.
package insets;

import android.view.WindowInsets;

public class InsetsSnapshot {
    public final WindowInsets impl;

    public InsetsSnapshot(WindowInsets impl) {
        this.impl = impl;
    }

    public int systemWindowInsetBottom() {
        return impl.getSystemWindowInsetBottom();
    }
}
