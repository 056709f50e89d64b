package app.storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okio.Path;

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
                Path path = (Path) okioStorage.producePath.invoke();
                // A path with no root is relative and rejected below.
                if (path.isAbsolute()) {
                    // The normalized path is what openPaths stores, so every lookup must use this
                    // same form.
                    return Path.get(path.toString(), true);
                }
                throw new IllegalStateException(("OkioStorage requires absolute paths, but did not get an absolute path from producePath = " + okioStorage.producePath + ", instead got " + path).toString());
            }
            default: {
                Object lock = OkioStorage.lock;
                OkioStorage okioStorage = this.storage;
                // openPaths is shared by all instances, so removal is done under the shared lock.
                synchronized (lock) {
                    // Reading canonicalPath here forces the lazy path to resolve, and may throw if
                    // it is not absolute.
                    OkioStorage.openPaths.remove(((Path) okioStorage.canonicalPath.getValue()).toString());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
