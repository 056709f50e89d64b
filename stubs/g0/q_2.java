// Stand-in for AndroidX Fragment.
package g0;

import android.content.Intent;

public class q_2 {
    public void p(int requestCode, int resultCode, Intent data) {
    }
}
