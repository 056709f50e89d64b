// Stand-in for AndroidX fragment's menu provider; a is the fragment manager side it hands on to.
package g0;

public class y_2 {
    public interface Host {
        // claims a selected item
        boolean o();

        // prepares the menu
        void s();
    }

    public final Host a;

    public y_2(Host a) {
        this.a = a;
    }
}
