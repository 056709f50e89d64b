// Stand-in for AndroidX FontsContractCompat's content-provider query interface.
package o1;

import android.database.Cursor;
import android.net.Uri;

public interface l_2 {
    Cursor e(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
