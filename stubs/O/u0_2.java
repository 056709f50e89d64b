// Stand-in for AndroidX WindowInsetsCompat.
package O;

import android.view.WindowInsets;

public class u0_2 {
    public final s0_2 a;

    /**
     * Always wraps insets in one impl, whereas AndroidX picks an impl by API level.
     */
    public u0_2(WindowInsets insets) {
        this.a = new s0_2(insets);
    }

    public int d() {
        return a.c.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u0_2 && a.c.equals(((u0_2) other).a.c);
    }
}
