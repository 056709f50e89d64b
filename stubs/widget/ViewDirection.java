// Stand-in for com.google.android.material.internal.ViewUtils.
package widget;

import android.view.View;

public class ViewDirection {
    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
