// Stand-in for the Google Mobile Ads client registry.
package u1;

import com.google.android.gms.internal.ads.Z7;

public class r_2 {
    public static final r_2 d = new r_2();
    public final Z7 c = new Z7();
}
