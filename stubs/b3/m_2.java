// Stand-in for Crashlytics' CrashlyticsController (shortened name); crash.CrashController extends it.
package b3;

import m2.p_2;
import reports.ReportManager;
import workers.WorkerContext;

public class m_2 {
    public ReportManager m;
    public WorkerContext e;

    // Logs the app exception events; there is no analytics here, so it is done at once.
    public static p_2 a(m_2 controller) {
        return a.a_2.o(null);
    }
}
