package app.storage;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okio.FileSystem;
import okio.Okio;
import okio.Path;

/**
 * Write scope over the scratch file of a writeScope; write is a suspend function.
 */
public final class StorageWriter extends StorageReader {
    public StorageWriter(FileSystem fileSystem, Path path) {
        super(fileSystem, path);
    }

    public final Object write(byte[] value, ContinuationImpl continuation) {
        PairContinuation c;
        if (continuation instanceof PairContinuation && (((PairContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (PairContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new PairContinuation(this, continuation);
        }
        // Nothing below suspends. The handle writes from the start of the scratch file, which
        // writeScope has just cleared.
        try {
            // The file is created if it is absent and is not truncated, so any old bytes past the
            // new length would survive if writeScope had not deleted it first.
            c.fileHandle = this.fileSystem.openReadWrite(this.path);
            try {
                c.sink = Okio.buffer(c.fileHandle.sink(0L));
                try {
                    c.sink.write(value);
                } finally {
                    c.sink.close();
                }
                // Closing the buffered sink pushes its bytes to the handle; the flush then sends
                // them to the file before the handle closes.
                c.fileHandle.flush();
            } finally {
                c.fileHandle.close();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
