// Stand-in for Crashlytics' CommonUtils (shortened name); crash.IoUtils is its other name.
package b3;

import android.util.Log;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class g_2 {
    // The whole stream as text.
    public static String i(InputStream stream) {
        Scanner scanner = new Scanner(stream).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    // Closes it if there is one; a failure is only logged with the message.
    public static void b(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
