// Stand-in for okio.BufferedSource.
package files;

import java.io.IOException;
import java.io.InputStream;

public final class DataSource {
    private final InputStream in;

    DataSource(InputStream in) {
        this.in = in;
    }

    public byte[] readByteArray() throws IOException {
        return in.readAllBytes();
    }

    public void close() throws IOException {
        in.close();
    }
}
