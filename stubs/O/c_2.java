// Stand-in for AndroidX ContentInfoCompat.BuilderCompat.
package O;

import android.net.Uri;
import android.os.Bundle;

/**
 * Has no clip or source setters, unlike AndroidX's BuilderCompat.
 */
public interface c_2 {
    void s(int flags);

    void i(Bundle extras);

    void o(Uri linkUri);

    f_2 b();
}
