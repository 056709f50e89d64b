// Stand-in for a Play services measurement log channel (warnings).
package i2;

import android.util.Log;

public class X_2 {
    public void f(String subject, String message) {
        Log.w("FA", subject + ": " + message);
    }
}
