// Stand-in for okio's String.toPath(normalize).
package paths;

import files.FilePath;

import java.nio.file.Paths;

public final class PathFactory {
    public static FilePath fromString(String text, boolean normalize) {
        return new FilePath(normalize ? Paths.get(text).normalize().toString() : text);
    }
}
