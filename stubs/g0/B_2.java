// Stand-in for AndroidX FragmentManager.LaunchedFragmentInfo.
package g0;

public class B_2 {
    public final String v;
    public final int w;

    public B_2(String v, int w) {
        this.v = v;
        this.w = w;
    }
}
