// Stand-in for the Google Mobile Ads signal generator.
package E1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class k_2 {
    // CSI pings reported so far.
    public final List<Map<String, String>> G = new ArrayList<>();
    public final AtomicBoolean X = new AtomicBoolean();
    public final AtomicInteger Y = new AtomicInteger();
    public int initCount;

    // Re-initialises the webview for signal collection; counted.
    public void X3() {
        initCount++;
    }
}
