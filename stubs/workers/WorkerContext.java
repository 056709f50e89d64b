// Stand-in for Crashlytics' CrashlyticsWorkers: the network worker and the common executor (a_3).
package workers;

import java.util.concurrent.Executor;

public class WorkerContext {
    public final Worker worker;
    public final Executor a_3;

    public WorkerContext(Worker worker, Executor a_3) {
        this.worker = worker;
        this.a_3 = a_3;
    }
}
