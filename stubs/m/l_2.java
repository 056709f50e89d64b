// Stand-in for AndroidX appcompat MenuBuilder, itself a copy of the platform's MenuBuilder.
package m;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class l_2 extends MenuBuilder {
    public l_2(Context context) {
        super(context);
    }
}
