// Stand-in for AndroidX appcompat's window callback wrapper; v is the wrapped callback.
package h;

import android.view.Menu;
import android.view.View;
import android.view.Window;

public class t_2 {
    public final Window.Callback v;

    public t_2(Window.Callback v) {
        this.v = v;
    }

    public void onPanelClosed(int featureId, Menu menu) {
        v.onPanelClosed(featureId, menu);
    }

    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return v.onPreparePanel(featureId, view, menu);
    }

    public boolean onMenuOpened(int featureId, Menu menu) {
        return v.onMenuOpened(featureId, menu);
    }
}
