// Stand-in for Crashlytics' SessionReportingCoordinator; b3.m_2.m holds it too.
package reports;

import java.util.concurrent.Executor;
import m2.i;
import m2.p_2;

public class ReportManager {
    public final ReportStore reportStore;

    public ReportManager(ReportStore reportStore) {
        this.reportStore = reportStore;
    }

    // Sends the reports on the executor. No transport here: sending only completes the task.
    public p_2 k(Executor executor, String sessionId) {
        i sent = new i();
        executor.execute(() -> sent.setResult(null));
        return sent.a;
    }
}
