// Stand-in for AndroidX appcompat ActionMenuView.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import m.j_2;

import n.k_2;
import n.n_2;

public class ActionMenuView extends LinearLayout {
    public k_2 O;
    public j_2 Q;
    public n_2 V;

    public ActionMenuView(Context context) {
        super(context);
    }
}
