// Stand-in for AndroidX InputContentInfoCompat's API 25 implementation.
package T;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class f_2 {
    public final InputContentInfo a;

    public f_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.a = new InputContentInfo(contentUri, description, linkUri);
    }
}
