// Stand-in for Crashlytics' CrashlyticsController (shortened name); crash.CrashController extends it.
package b3;

import android.util.Log;
import crash.CrashController;
import java.io.File;
import m2.p_2;
import reports.FileLayout;
import reports.ReportManager;
import workers.WorkerContext;

public class m_2 {
    public ReportManager m;
    public WorkerContext e;

    // Logs each app exception marker as an event, as there is no analytics service here, and deletes it.
    public static p_2 a(m_2 controller) {
        File directory = controller.m.reportStore.files.directory;
        for (File marker : FileLayout.safeList(directory.listFiles(CrashController.reportFilter))) {
            Log.i("FirebaseCrashlytics", "App exception event: " + marker.getName());
            marker.delete();
        }
        return a.a_2.o(null);
    }
}
