/*
 * Holds the parts an Okio-backed storage needs: the file system, a path producer, and
 * PathMapper.INSTANCE as the coordinator producer. The canonical path comes lazily from
 * ProducerTask kind 0, so producePath runs only when it is first read.
 */
package app.storage;

import java.util.LinkedHashSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import okio.FileSystem;

public final class OkioStorage {
    public static final Object lock = new Object();
    /**
     * Shared by all instances and guarded by lock; entries are the string form of canonical paths.
     */
    public static final LinkedHashSet openPaths = new LinkedHashSet();
    public final FileSystem fileSystem;
    public final Lazy canonicalPath = LazyKt.lazy(new ProducerTask(this, 0));
    public final Function2 coordinatorProducer;
    public final Function0 producePath;

    public OkioStorage(FileSystem fileSystem, Function0 producePath) {
        this.fileSystem = fileSystem;
        this.coordinatorProducer = PathMapper.INSTANCE;
        this.producePath = producePath;
    }
}
