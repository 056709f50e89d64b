// Stand-in for AndroidX ContentInfoCompat's platform-backed implementation.
package K0;

import android.view.ContentInfo;

public class j_2 {
    public final ContentInfo a;

    public j_2(ContentInfo a) {
        this.a = a;
    }
}
