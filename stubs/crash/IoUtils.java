// Stand-in for Crashlytics' CommonUtils; b3.g_2 (its shortened name) does the closing.
package crash;

import android.content.Context;
import java.io.Closeable;

public class IoUtils {
    // The id of the app's resource with that name and type, 0 when there is none.
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static void closeQuietly(Closeable closeable, String message) {
        b3.g_2.b(closeable, message);
    }
}
