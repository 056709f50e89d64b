package app.storage;

import files.FilePath;
import files.FileSystem;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Read scope over one file; read is a suspend function giving the file's bytes.
 */
public class StorageReader {
    public final FileSystem fileSystem;
    public final FilePath path;

    public StorageReader(FileSystem fileSystem, FilePath path) {
        this.fileSystem = fileSystem;
        this.path = path;
    }

    public static Object read(StorageReader reader, ContinuationImpl continuation) {
        ResultContinuation c;
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (ResultContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ResultContinuation(reader, continuation);
        }
        // Nothing below suspends, so label stays 0 and the bytes come back at once.
        if (!reader.fileSystem.exists(reader.path)) {
            return null;
        }
        try {
            c.serializer = reader.fileSystem.source(reader.path);
            try {
                c.pending = c.serializer.readByteArray();
            } finally {
                c.serializer.close();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return c.pending;
    }
}
