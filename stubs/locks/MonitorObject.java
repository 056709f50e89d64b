// Stand-in for the plain lock object that guards OkioStorage.openPaths.
package locks;

public final class MonitorObject {
    public MonitorObject(int kind) {
    }
}
