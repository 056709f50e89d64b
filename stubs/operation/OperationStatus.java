// Stand-in for androidx.work.Operation.
package operation;

import com.google.android.gms.internal.measurement.v1_2;

public interface OperationStatus {
    // IN_PROGRESS
    v1_2 initial = new v1_2();
}
