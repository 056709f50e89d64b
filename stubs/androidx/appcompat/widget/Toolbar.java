// Stand-in for AndroidX appcompat Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.view.MenuHostHelper;

import app.bridge.MultiAdapter;

import n.Z0_2;

import toolbar.ExpandedMenuPresenter;

public class Toolbar extends ViewGroup {
    public final ActionMenuView v;
    public final MenuHostHelper e0 = new MenuHostHelper();
    public Z0_2 g0;
    public ExpandedMenuPresenter k0;
    public MultiAdapter m0;

    public Toolbar(Context context) {
        super(context);
        v = new ActionMenuView(context);
    }

    // isOverflowMenuShowing
    public boolean p() {
        return v.O != null && v.O.e();
    }

    /**
     * Children are never laid out here, unlike the AndroidX Toolbar.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
