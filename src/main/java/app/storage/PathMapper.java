package app.storage;

import coordination.PathCoordinator;

import files.FilePath;

import kotlin.jvm.functions.Function2;

import paths.PathFactory;

import kotlin.jvm.internal.Lambda;

/**
 * Maps a FilePath to a PathCoordinator built from the normalized form of its UTF-8 text.
 */
public final class PathMapper extends Lambda implements Function2 {
    public static final PathMapper INSTANCE = new PathMapper(2);

    public PathMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilePath path = (FilePath) obj;
        // Normalizing first means two spellings of the same file yield one coordinator key.
        return new PathCoordinator(PathFactory.fromString(path.bytes.utf8(), true).bytes.utf8());
    }
}
