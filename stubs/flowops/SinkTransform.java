// Stand-in for a kotlinx.coroutines.flow map transform.
package flowops;

public interface SinkTransform {
    Object apply(Object value);
}
