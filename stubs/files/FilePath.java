// Stand-in for okio.Path.
package files;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class FilePath {
    public final ByteString bytes;

    public FilePath(String text) {
        bytes = new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    public FilePath parent() {
        Path parent = Paths.get(bytes.utf8()).getParent();
        return parent == null ? null : new FilePath(parent.toString());
    }

    @Override
    public String toString() {
        return bytes.utf8();
    }
}
