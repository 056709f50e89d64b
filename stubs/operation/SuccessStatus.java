// Stand-in for androidx.work.Operation.State.SUCCESS.
package operation;

import com.google.android.gms.internal.measurement.v1_2;

public class SuccessStatus extends v1_2 {
}
