// Stand-in for okio's internal Path.rootLength().
package pathutil;

import files.FilePath;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class PathUtils {
    // -1 when the path has no root, that is when it is relative.
    public static int rootLength(FilePath path) {
        Path root = Paths.get(path.bytes.utf8()).getRoot();
        return root == null ? -1 : root.toString().length();
    }
}
