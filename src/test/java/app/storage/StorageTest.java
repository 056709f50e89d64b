/*
 * Tests of StorageConnection over OkioStorage. Each file is registered under its normalised
 * absolute path in the static OkioStorage.openPaths set, which allows one open connection per file
 * until close. Writes land in a ".tmp" sibling until the write block finishes, and then the target
 * holds the bytes. Kotlin continuations are built and resumed by hand, so the tests can suspend a
 * block and finish it later, with top() recording the final result in done.
 */
package app.storage;

import static org.junit.Assert.*;

import coordination.PathCoordinator;
import java.nio.file.Files;
import java.nio.file.Path;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okio.FileSystem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED;

public class StorageTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final FileSystem fs = FileSystem.SYSTEM;
    final byte[] bytes = {7, 0, -1, 42};
    /**
     * Final result handed to top()'s completion, checked after a suspended block is resumed.
     */
    Object done;
    /**
     * Continuation captured inside a suspended block and resumed later by the test.
     */
    ContinuationImpl saved;
    StorageReader reader;

    // outermost caller: records what the coroutine finally gives back
    ContinuationImpl top() {
        return new ContinuationImpl(new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object r) { done = r; }
        }) {
            // Returns its input unchanged, so ContinuationImpl passes the finished result straight
            // to the completion's resumeWith.
            protected Object invokeSuspend(Object r) { return r; }
        };
    }

    StorageConnection open(String path) {
        // Path.get with false leaves the path un-normalised here, so any normalising happens
        // inside the storage code.
        return new StorageConnection(new OkioStorage(fs, () -> okio.Path.get(path, false)));
    }

    Object read(StorageConnection c) {
        // Gives back the bytes read, or COROUTINE_SUSPENDED if the block suspends.
        return c.readScope((r, k) -> StorageReader.read((StorageReader) r, (ContinuationImpl) k), top());
    }

    @Test public void connectionHoldsAbsolutePathUntilClosed() {
        String key = tmp.getRoot() + "/a.pb";
        // Opened through "x/.." but registered under the normalised key, so a second open of the
        // same file throws until close.
        StorageConnection c = open(tmp.getRoot() + "/x/../a.pb");
        assertTrue(OkioStorage.openPaths.contains(key));
        assertThrows(IllegalStateException.class, () -> open(key));
        c.close();
        assertFalse(OkioStorage.openPaths.contains(key));
        open(key).close();
        // Relative paths are refused with a message that ends with the path as given.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> open("rel/a.pb"));
        assertTrue(e.getMessage().startsWith("OkioStorage requires absolute paths"));
        assertTrue(e.getMessage().endsWith("instead got rel/a.pb"));
    }

    @Test public void writeThenReadBytes() throws Exception {
        Path target = tmp.getRoot().toPath().resolve("d/b.pb");
        try (StorageConnection c = open(target.toString())) {
            // A file that does not exist yet reads as null.
            assertNull(read(c));
            // Writing also creates the missing "d" directory, which readAllBytes on the target
            // proves.
            assertSame(Unit.INSTANCE, c.writeScope((w, k) -> ((StorageWriter) w).write(bytes, (ContinuationImpl) k), top()));
            assertArrayEquals(bytes, Files.readAllBytes(target));
            assertArrayEquals(bytes, (byte[]) read(c));
        }
    }

    @Test public void twoSpellingsShareOneCoordinator() {
        // "." and ".." segments and doubled slashes all collapse to "/s/f.pb", so both spellings
        // map to the same file path.
        PathCoordinator a = (PathCoordinator) PathMapper.INSTANCE.invoke(okio.Path.get("/s/./t/../f.pb", false), fs);
        PathCoordinator b = (PathCoordinator) PathMapper.INSTANCE.invoke(okio.Path.get("/s//f.pb", false), fs);
        assertEquals("/s/f.pb", a.filePath);
        assertEquals(a.filePath, b.filePath);
    }

    @Test public void suspendedBlocksResumeAndFinish() throws Exception {
        Path target = tmp.getRoot().toPath().resolve("c.pb");
        Path scratch = target.resolveSibling("c.pb.tmp");
        try (StorageConnection c = open(target.toString())) {
            // The block writes and then suspends, so writeScope returns COROUTINE_SUSPENDED
            // without finishing the write.
            assertSame(getCOROUTINE_SUSPENDED(), c.writeScope((w, k) -> {
                ((StorageWriter) w).write(bytes, (ContinuationImpl) k);
                saved = (ContinuationImpl) k;
                return getCOROUTINE_SUSPENDED();
            }, top()));
            // written to the scratch file only, until the block resumes
            assertArrayEquals(bytes, Files.readAllBytes(scratch));
            assertFalse(Files.exists(target));
            // Resuming finishes the write: done receives Unit and the scratch file is gone.
            saved.resumeWith(Unit.INSTANCE);
            assertSame(Unit.INSTANCE, done);
            assertFalse(Files.exists(scratch));
            assertSame(getCOROUTINE_SUSPENDED(), c.readScope((r, k) -> {
                reader = (StorageReader) r;
                saved = (ContinuationImpl) k;
                return getCOROUTINE_SUSPENDED();
            }, top()));
            // The read runs with its own completion, and its bytes are fed into the saved
            // continuation, which makes them the final result.
            saved.resumeWith(StorageReader.read(reader, top()));
            assertArrayEquals(bytes, (byte[]) done);
        }
    }
}
