// Stand-in for AndroidX CoordinatorLayout.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

import B.f_2;

import O.u0_2;

public class CoordinatorLayout extends ViewGroup {
    public u0_2 I;
    public boolean J;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    /**
     * Children are never laid out, unlike AndroidX CoordinatorLayout, which places each child.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new f_2(new LayoutParams(-2, -2));
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams source) {
        return new f_2(source);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof f_2;
    }
}
