// Stand-in for AndroidX FragmentHostCallback.
package g0;

public class s_2 {
    public final E_2 y = new E_2();
}
