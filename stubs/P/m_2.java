// Stand-in for AndroidX AccessibilityNodeProviderCompat's platform provider (API 26).
package P;

import android.view.accessibility.AccessibilityNodeInfo;

import app.bridge.MultiAdapter;

/**
 * Does not forward extra-data requests, which the AndroidX API 26 provider does.
 */
public class m_2 extends l_2 {
    public m_2(MultiAdapter a) {
        super(a);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        k_2 node = a.getPanel(focus);
        return node == null ? null : node.a;
    }
}
