// Stand-in for Crashlytics' FileStore under its other name (h3.c_2).
package reports;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FileLayout extends h3.c_2 {
    public final File directory, pendingDir, priorityDir, nativeDir;

    // The common directory holds the report directories, made here.
    public FileLayout(File directory) {
        x = this.directory = directory;
        pendingDir = new File(directory, "reports");
        priorityDir = new File(directory, "priority-reports");
        nativeDir = new File(directory, "native-reports");
        pendingDir.mkdirs();
        priorityDir.mkdirs();
        nativeDir.mkdirs();
    }

    // A listing as a list, empty when the listing failed (null).
    public static List<File> safeList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
