// Stand-in for androidx.work.Operation.State.FAILURE.
package operation;

import com.google.android.gms.internal.measurement.v1_2;

public class FailureStatus extends v1_2 {
    public final Throwable error;

    public FailureStatus(Throwable error) {
        this.error = error;
    }
}
