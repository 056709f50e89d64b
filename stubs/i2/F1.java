// Stand-in for the Play services measurement service.
package i2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class F1 {
    public o0_2 G;
    // Events logged so far, each as (appId, name, params).
    public final List<List<Object>> events = new ArrayList<>();

    public r0_2 e() {
        return new r0_2();
    }

    public void h(String appId, String name, Bundle params) {
        events.add(Arrays.asList(appId, name, params));
    }
}
