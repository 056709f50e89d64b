// Stand-in for Crashlytics' SessionReportingCoordinator; b3.m_2.m holds it too.
package reports;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import m2.p_2;

public class ReportManager {
    public final ReportStore reportStore;
    // Stands in for the crash-report server: it receives each sent report's content.
    public final List<String> server = new ArrayList<>();

    public ReportManager(ReportStore reportStore) {
        this.reportStore = reportStore;
    }

    // Sends the pending, priority and native reports on the executor, deleting each once it is handed over.
    public p_2 k(Executor executor, String sessionId) {
        p_2 sent = new p_2();
        FileLayout files = reportStore.files;
        executor.execute(() -> {
            for (File dir : new File[]{files.pendingDir, files.priorityDir, files.nativeDir}) {
                for (File report : FileLayout.safeList(dir.listFiles())) {
                    try {
                        server.add(new String(Files.readAllBytes(report.toPath())));
                        report.delete();
                    } catch (IOException exception) {
                        sent.complete(null, exception);
                        return;
                    }
                }
            }
            sent.complete(null, null);
        });
        return sent;
    }
}
