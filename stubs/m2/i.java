// Stand-in for Play services' TaskCompletionSource (shortened name); tasks.ResultSource is its other name.
package m2;

import tasks.ResultSource;

public class i implements ResultSource {
    public final p_2 a = new p_2();

    // Completes the task unless it is complete already.
    @Override
    public void setResult(Object result) {
        // Play services throws IllegalStateException on a second setResult; this stub ignores it.
        a.complete(result, null);
    }
}
