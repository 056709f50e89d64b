// Stand-in for okio.FileSystem.SYSTEM, handing on to java.nio.
package files;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;

public final class FileSystem {
    private static Path nio(FilePath path) {
        return Paths.get(path.bytes.utf8());
    }

    public boolean exists(FilePath path) {
        return Files.exists(nio(path));
    }

    public DataSource source(FilePath path) throws IOException {
        return new DataSource(Files.newInputStream(nio(path)));
    }

    public FileStream openReadWrite(FilePath path) throws IOException {
        return new FileStream(FileChannel.open(nio(path), StandardOpenOption.CREATE, StandardOpenOption.READ, StandardOpenOption.WRITE));
    }

    public void createDirectories(FilePath dir) throws IOException {
        Files.createDirectories(nio(dir));
    }

    public void delete(FilePath path) throws IOException {
        Files.deleteIfExists(nio(path));
    }

    public void atomicMove(FilePath source, FilePath target) throws IOException {
        Files.move(nio(source), nio(target), StandardCopyOption.ATOMIC_MOVE);
    }
}
