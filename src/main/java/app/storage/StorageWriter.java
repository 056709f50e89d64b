package app.storage;

import files.FilePath;
import files.FileSystem;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Write scope over the scratch file of a writeScope; write is a suspend function.
 */
public final class StorageWriter extends StorageReader {
    public StorageWriter(FileSystem fileSystem, FilePath path) {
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
            c.first = this.fileSystem.openReadWrite(this.path);
            try {
                c.handle = c.first.sink();
                c.handle.write(value);
                c.first.flush();
            } finally {
                c.first.close();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
