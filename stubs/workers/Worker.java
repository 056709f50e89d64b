// Stand-in for Crashlytics' CrashlyticsWorker.
package workers;

import java.util.concurrent.ExecutorService;

public class Worker {
    public final ExecutorService executor;

    public Worker(ExecutorService executor) {
        this.executor = executor;
    }
}
