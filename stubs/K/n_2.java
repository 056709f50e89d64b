// Stand-in for an AndroidX executor helper.
package K;

import java.util.concurrent.ExecutorService;

public final class n_2 {
    public static void s(ExecutorService executor) {
        executor.shutdown();
    }
}
