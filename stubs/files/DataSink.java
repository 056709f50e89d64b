// Stand-in for okio.BufferedSink.
package files;

import java.io.IOException;
import java.io.OutputStream;

public final class DataSink {
    private final OutputStream out;

    DataSink(OutputStream out) {
        this.out = out;
    }

    public void write(byte[] data) throws IOException {
        out.write(data);
    }
}
