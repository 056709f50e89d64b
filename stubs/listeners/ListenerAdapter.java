// Stand-in for Crashlytics' analytics event listener (an AppMeasurement OnEventListener).
package listeners;

import app.core.CoreHelper;

public class ListenerAdapter implements T2.b_2 {
    public ListenerAdapter(int kind, CoreHelper target) {
    }
}
