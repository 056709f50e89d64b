// Stand-in for AndroidX ContentInfoCompat.
package O;

public class f_2 {
    public final K0.j_2 a;

    public f_2(K0.j_2 a) {
        this.a = a;
    }
}
