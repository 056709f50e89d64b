// Stand-in for AndroidX WindowInsetsCompat.Impl over the platform WindowInsets.
package O;

import android.view.WindowInsets;

public class s0_2 {
    public final WindowInsets c;

    public s0_2(WindowInsets c) {
        this.c = c;
    }

    public boolean m() {
        return c.isConsumed();
    }
}
