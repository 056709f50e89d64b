// Stand-in for the Google Mobile Ads CSI ping helper.
package t4;

import android.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class b_2 {
    @SafeVarargs
    public static void D(List<Map<String, String>> pings, String action, Pair<String, String>... params) {
        Map<String, String> ping = new HashMap<>();
        ping.put("action", action);
        for (Pair<String, String> param : params) {
            ping.put(param.first, param.second);
        }
        pings.add(ping);
    }
}
