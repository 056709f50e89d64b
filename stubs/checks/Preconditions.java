// Stand-in for Play services' Preconditions.
package checks;

import android.os.Looper;

public final class Preconditions {
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
