// Stand-in for AndroidX ViewCompat.
package O;

import java.util.WeakHashMap;

public class P_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
