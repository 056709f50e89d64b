// Stand-in for AndroidX CoordinatorLayout.LayoutParams.
package B;

import android.view.ViewGroup;

/**
 * Holds a single untyped field, unlike the AndroidX class.
 */
public class f_2 extends ViewGroup.MarginLayoutParams {
    public Object a;

    public f_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
