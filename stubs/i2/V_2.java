// Stand-in for the Play services measurement logger.
package i2;

public class V_2 {
    public final X_2 A = new X_2();
}
