// Stand-in for androidx.lifecycle.LiveData (mutable live data; a, e, f, j, k as R8 named them).
package androidx.lifecycle;

public class z_2 {
    // NOT_SET: no value pending.
    public static final Object k = new Object();

    public final Object a = new Object();
    // The current value.
    public volatile Object e = k;
    // The value waiting for j to publish it.
    public volatile Object f = k;

    // Publishes the pending value and marks it as taken; posted to the main thread.
    public final Runnable j = () -> {
        Object value;
        synchronized (a) {
            value = f;
            f = k;
        }
        // Only stores the value; LiveData also notifies its observers.
        e = value;
    };
}
