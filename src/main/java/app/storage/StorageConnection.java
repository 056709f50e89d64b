package app.storage;

import coordination.PathCoordinator;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import okio.FileSystem;
import okio.Path;

/**
 * Connection to the file of an OkioStorage; its path stays in openPaths until close. Both scopes
 * are suspend functions: the block is a suspend lambda (scope, continuation).
 */
public final class StorageConnection implements Closeable {
    public final FileSystem fileSystem;
    public final Path path;
    public final PathCoordinator coordinator;
    private final ProducerTask onClose;
    private boolean closed;

    /**
     * Claims the path for this process, so a second connection to the same file throws until this
     * one is closed.
     */
    public StorageConnection(OkioStorage storage) {
        // Resolving the path throws for a relative one, before anything is held.
        Path path = (Path) storage.canonicalPath.getValue();
        // The set is shared by every storage, so the check and the add must happen under one lock;
        // a false add means another open connection holds the path.
        synchronized (OkioStorage.lock) {
            if (!OkioStorage.openPaths.add(path.toString())) {
                throw new IllegalStateException("There are multiple DataStores active for the same file: " + path);
            }
        }
        this.fileSystem = storage.fileSystem;
        this.path = path;
        // Made only after the claim succeeds, so a rejected duplicate never creates a coordinator.
        this.coordinator = (PathCoordinator) storage.coordinatorProducer.invoke(path, storage.fileSystem);
        this.onClose = new ProducerTask(storage, 1);
    }

    /**
     * Both scopes call this before touching the file.
     */
    private void checkOpen() {
        if (this.closed) {
            throw new IllegalStateException("StorageConnection has already been disposed.");
        }
    }

    /**
     * Each call gets a fresh reader over the real path, and the block's value is returned as is.
     */
    public final Object readScope(Function2 block, ContinuationImpl continuation) {
        StoreContinuation c;
        // A set high bit marks a resumed frame: the bit is cleared and the frame reused. Otherwise
        // a new frame wraps the caller's continuation.
        if (continuation instanceof StoreContinuation && (((StoreContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (StoreContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new StoreContinuation(this, continuation);
        }
        switch (c.label) {
            case 0:
                checkOpen();
                c.state = new StorageReader(this.fileSystem, this.path);
                c.label = 1;
                // Either the block's value or COROUTINE_SUSPENDED; a resume comes back as case 1.
                return block.invoke(c.state, c);
            case 1:
                // A failure passed in on resume is rethrown here instead of being returned as a
                // value.
                ResultKt.throwOnFailure(c.result);
                return c.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Runs the block against a scratch file, then moves it over the real path, so the file holds
     * either the old or the new bytes.
     */
    public final Object writeScope(Function2 block, ContinuationImpl continuation) {
        ValueContinuation c;
        if (continuation instanceof ValueContinuation && (((ValueContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (ValueContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ValueContinuation(this, continuation);
        }
        switch (c.label) {
            case 0:
                checkOpen();
                // The scratch file sits beside the path, so moving it over stays on one disk.
                c.path = Path.get(this.path + ".tmp", false);
                try {
                    // Lets the first write into a directory that does not exist yet succeed.
                    this.fileSystem.createDirectories(this.path.parent());
                    // drops a scratch file left by a failed write
                    this.fileSystem.delete(c.path);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                c.value = new StorageWriter(this.fileSystem, c.path);
                c.label = 1;
                // If the block suspends, the move runs after the resume, when case 1 falls through
                // to it.
                if (block.invoke(c.value, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(c.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            // A block that wrote nothing leaves the file as it was.
            if (this.fileSystem.exists(c.path)) {
                // If the move fails, the scratch file stays behind and the next writeScope deletes
                // it.
                this.fileSystem.atomicMove(c.path, this.path);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void close() {
        // The flag is set before the callback runs, so checkOpen rejects new scopes even if the
        // callback throws.
        this.closed = true;
        this.onClose.invoke();
    }
}
