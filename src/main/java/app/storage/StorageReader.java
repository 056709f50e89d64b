package app.storage;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okio.FileSystem;
import okio.Okio;
import okio.Path;

/**
 * Read scope over one file; read is a suspend function giving the file's bytes.
 */
public class StorageReader {
    public final FileSystem fileSystem;
    public final Path path;

    public StorageReader(FileSystem fileSystem, Path path) {
        this.fileSystem = fileSystem;
        this.path = path;
    }

    /**
     * Gives null when the file does not exist, which is not the same as the empty array an empty
     * file gives.
     */
    public static Object read(StorageReader reader, ContinuationImpl continuation) {
        ResultContinuation c;
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (ResultContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ResultContinuation(reader, continuation);
        }
        // Nothing below suspends, so label stays 0 and the bytes come back at once.
        try {
            if (!reader.fileSystem.exists(reader.path)) {
                return null;
            }
            c.source = Okio.buffer(reader.fileSystem.source(reader.path));
            // The source is closed even when the read fails; an IOException from either step
            // surfaces as UncheckedIOException.
            try {
                c.pending = c.source.readByteArray();
            } finally {
                c.source.close();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return c.pending;
    }
}
