// Stand-in for AndroidX appcompat ToolbarActionBar's menu item click listener; v is the action bar.
package V0;

import h.D_2;

public class f_2 implements n.Z0_2 {
    public final D_2 v;

    public f_2(D_2 v) {
        this.v = v;
    }
}
