// Stand-in for the Play services measurement root component.
package i2;

public class o0_2 {
    public final V_2 D = new V_2();

    public static void k(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
