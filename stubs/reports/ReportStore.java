// Stand-in for Crashlytics' CrashlyticsReportPersistence.
package reports;

import java.io.File;
import java.util.List;

public class ReportStore {
    public final FileLayout files;

    public ReportStore(FileLayout files) {
        this.files = files;
    }

    public static void deleteAll(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
