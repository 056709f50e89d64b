// Stand-in for AndroidX appcompat Toolbar's menu view click listener; v is the toolbar.
package m2;

import androidx.appcompat.widget.Toolbar;

public class a_2 implements n.n_2 {
    public final Toolbar v;

    public a_2(Toolbar v) {
        this.v = v;
    }
}
