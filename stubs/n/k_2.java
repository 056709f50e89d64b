// Stand-in for AndroidX appcompat ActionMenuPresenter.
package n;

public class k_2 {
    public boolean overflowShowing;

    // isOverflowMenuShowing
    public boolean e() {
        return overflowShowing;
    }
}
