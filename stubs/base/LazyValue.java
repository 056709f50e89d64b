// Stand-in for kotlin.Lazy (a synchronized lazy value).
package base;

import kotlin.jvm.functions.Function0;

public final class LazyValue {
    private Function0 initializer;
    private Object value;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    // An initializer that throws stays, so the next read throws again.
    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
