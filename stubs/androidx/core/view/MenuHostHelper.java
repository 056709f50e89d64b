// Stand-in for AndroidX core MenuHostHelper; y holds the menu providers (g0.y_2).
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList y = new CopyOnWriteArrayList();
}
