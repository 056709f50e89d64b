// Stand-in for the Play services measurement event logger interface.
package i2;

import android.os.Bundle;

public interface K1 {
    void q(String appId, String name, Bundle params);
}
