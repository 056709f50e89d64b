// Stand-in for the Google Mobile Ads internal service registry.
package t1;

public class i {
    public static final i C = new i();
    public final h_2 h = new h_2();
}
