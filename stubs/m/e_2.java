// Stand-in for AndroidX appcompat CascadingMenuPopup.CascadingMenuInfo; b is the shown menu.
package m;

public class e_2 {
    public final l_2 b;

    public e_2(l_2 b) {
        this.b = b;
    }
}
