// Stand-in for Play services' ApiException (shortened name).
package O1;

import com.google.android.gms.common.api.Status;

public class d_2 extends Exception {
    public final Status v;

    public d_2(Status v) {
        // Omits the status message that Play services' ApiException appends after the colon.
        super(v.v + ": ");
        this.v = v;
    }
}
