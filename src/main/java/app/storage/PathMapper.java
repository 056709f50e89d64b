package app.storage;

import coordination.PathCoordinator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import okio.Path;

/**
 * Maps a Path to a PathCoordinator built from the normalized form of its UTF-8 text.
 */
public final class PathMapper extends Lambda implements Function2 {
    public static final PathMapper INSTANCE = new PathMapper(2);

    public PathMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Path path = (Path) obj;
        // Normalizing first means two spellings of the same file yield one coordinator key.
        return new PathCoordinator(Path.get(path.toString(), true).toString());
    }
}
