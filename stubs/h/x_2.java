// Stand-in for AndroidX appcompat AppCompatDelegateImpl; G is its window.
package h;

import android.view.Window;

public class x_2 {
    public final Window G;

    public x_2(Window G) {
        this.G = G;
    }

    // checkCloseActionMenu: tells the window callback the action bar panel closed
    public void r(m.l_2 menu) {
        // No reentry guard or popup dismissal here, unlike appcompat.
        Window.Callback callback = G.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
