// Stand-in for androidx.core.os.BundleCompat.
package bundles;

import android.os.Bundle;

public class BundleUtils {
    public static Bundle getBundle(String key, Bundle bundle) {
        return bundle.getBundle(key);
    }
}
