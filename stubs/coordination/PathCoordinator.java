// Stand-in for androidx.datastore.core.SingleProcessCoordinator.
package coordination;

public final class PathCoordinator {
    public final String filePath;

    public PathCoordinator(String filePath) {
        this.filePath = filePath;
    }
}
