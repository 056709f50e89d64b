// Stand-in for AndroidX ActivityResult.
package e;

import android.content.Intent;

public class a_2 {
    public final int v;
    public final Intent w;

    public a_2(int v, Intent w) {
        this.v = v;
        this.w = w;
    }
}
