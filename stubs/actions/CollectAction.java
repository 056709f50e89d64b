// Stand-in for a kotlinx.coroutines.flow collectWhile predicate (takeWhile).
package actions;

public interface CollectAction {
    boolean test(Object value);
}
