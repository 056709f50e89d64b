// Stand-in for AndroidX appcompat CascadingMenuPopup: A its handler, C the menus shown (m.e_2).
package m;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class f_2 {
    public final Handler A = new Handler(Looper.getMainLooper());
    public final ArrayList C = new ArrayList();
}
