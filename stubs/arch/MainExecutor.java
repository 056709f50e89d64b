// Stand-in for androidx.arch.core.executor.ArchTaskExecutor.
package arch;

import android.os.Handler;
import android.os.Looper;

public class MainExecutor {
    private static final MainExecutor instance = new MainExecutor();

    public static MainExecutor instance() {
        return instance;
    }

    public void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
