// Stand-in for Crashlytics' CrashlyticsController under its other name (b3.m_2).
package crash;

import java.io.FilenameFilter;
import reports.FileLayout;
import reports.ReportManager;
import reports.ReportStore;
import workers.Worker;
import workers.WorkerContext;

public class CrashController extends b3.m_2 {
    // App exception marker files.
    public static final FilenameFilter reportFilter = (dir, name) -> name.startsWith(".ae");
    public final FileLayout fileStore;
    public final ReportManager reportManager;
    public final Worker workers;
    public final DataCollection dataCollection = new DataCollection();
    public final m2.i unsentReportsHandled = new m2.i();

    public CrashController(FileLayout fileStore, Worker workers, WorkerContext e) {
        this.fileStore = fileStore;
        this.workers = workers;
        this.e = e;
        m = reportManager = new ReportManager(new ReportStore(fileStore));
    }
}
