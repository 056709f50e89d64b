// Stand-in for AndroidX AccessibilityNodeInfoCompat.
package P;

import android.view.accessibility.AccessibilityNodeInfo;

public class k_2 {
    public final AccessibilityNodeInfo a;

    public k_2(AccessibilityNodeInfo a) {
        this.a = a;
    }
}
