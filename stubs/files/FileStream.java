// Stand-in for okio.FileHandle.
package files;

import java.io.IOException;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;

public final class FileStream {
    private final FileChannel channel;

    FileStream(FileChannel channel) {
        this.channel = channel;
    }

    // Writes from the start of the file.
    public DataSink sink() {
        return new DataSink(Channels.newOutputStream(channel));
    }

    public void flush() throws IOException {
        channel.force(true);
    }

    public void close() throws IOException {
        channel.close();
    }
}
