// Stand-in for AndroidX appcompat Toolbar.ExpandedActionViewMenuPresenter.
package toolbar;

import menu.MenuItemImpl;

public class ExpandedMenuPresenter {
    public MenuItemImpl expandedItem;
}
