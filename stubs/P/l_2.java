// Stand-in for AndroidX AccessibilityNodeProviderCompat's platform provider (API 19).
package P;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.bridge.MultiAdapter;

/**
 * Text search is left to the platform default, which returns null, whereas AndroidX forwards it to
 * the compat provider.
 */
public class l_2 extends AccessibilityNodeProvider {
    public final MultiAdapter a;

    public l_2(MultiAdapter a) {
        this.a = a;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        k_2 node = a.lookupPanel(virtualViewId);
        return node == null ? null : node.a;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return a.onCommand(action, virtualViewId, arguments);
    }
}
