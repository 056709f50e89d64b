// Stand-in for the Google Mobile Ads logging helper.
package y1;

import android.util.Log;

public final class i {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void j(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
