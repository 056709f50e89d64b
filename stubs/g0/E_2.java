// Stand-in for AndroidX FragmentManager.
package g0;

import com.google.android.gms.internal.ads.Dd;

import java.util.ArrayDeque;

public class E_2 {
    public final ArrayDeque<B_2> C = new ArrayDeque<>();
    public final Dd c = new Dd();
    // State saved; L() (noteStateNotSaved) clears it.
    public boolean H;

    public void L() {
        H = false;
    }
}
