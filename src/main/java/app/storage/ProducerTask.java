package app.storage;

import kotlin.Unit;

import files.FilePath;

import kotlin.jvm.functions.Function0;

import locks.MonitorObject;

import paths.PathFactory;

import pathutil.PathUtils;

import kotlin.jvm.internal.Lambda;

/**
 * One class serves two tasks of OkioStorage, chosen by kind.
 */
final class ProducerTask extends Lambda implements Function0 {
    // 0 resolves the normalized absolute path, any other value drops it from the open paths
    public final int kind;
    public final OkioStorage storage;

    public ProducerTask(OkioStorage okioStorage, int kind) {
        super(0);
        this.kind = kind;
        this.storage = okioStorage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                OkioStorage okioStorage = this.storage;
                FilePath path = (FilePath) okioStorage.producePath.invoke();
                // A root length of -1 means the path has no root, so it is relative and rejected
                // below.
                if (PathUtils.rootLength(path) != -1) {
                    // The normalized path is what openPaths stores, so every lookup must use this
                    // same form.
                    return PathFactory.fromString(path.bytes.utf8(), true);
                }
                throw new IllegalStateException(("OkioStorage requires absolute paths, but did not get an absolute path from producePath = " + okioStorage.producePath + ", instead got " + path).toString());
            }
            default: {
                MonitorObject lock = OkioStorage.lock;
                OkioStorage okioStorage = this.storage;
                // openPaths is shared by all instances, so removal is done under the shared lock.
                synchronized (lock) {
                    // Reading coordinator here forces the lazy path to resolve, and may throw if
                    // it is not absolute.
                    OkioStorage.openPaths.remove(((FilePath) okioStorage.coordinator.getValue()).bytes.utf8());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
