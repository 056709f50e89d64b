package app.storage;

import base.LazyValue;

import files.FileSystem;

import kotlin.jvm.functions.Function2;

import locks.MonitorObject;

import settings.PathProducer;

import java.util.LinkedHashSet;

/**
 * Storage over a FileSystem; the static openPaths set is guarded by the static lock.
 */
public final class OkioStorage {
    public static final MonitorObject lock = new MonitorObject(9);
    public static final LinkedHashSet openPaths = new LinkedHashSet();
    public final FileSystem fileSystem;
    /**
     * Resolved only on first use, so producePath is not called during construction.
     */
    public final LazyValue coordinator = new LazyValue(new ProducerTask(this, 0));
    public final Function2 serializer;
    public final PathProducer producePath;

    public OkioStorage(FileSystem fileSystem, PathProducer producePath) {
        PathMapper pathMapper = PathMapper.INSTANCE;
        this.fileSystem = fileSystem;
        this.serializer = pathMapper;
        this.producePath = producePath;
    }
}
