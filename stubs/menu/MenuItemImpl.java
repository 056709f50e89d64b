// Stand-in for AndroidX appcompat MenuItemImpl's action view state.
package menu;

public class MenuItemImpl {
    public boolean expanded;

    public boolean collapseActionView() {
        boolean was = expanded;
        expanded = false;
        return was;
    }
}
