// Stand-in for androidx.fragment.app.FragmentManager.
package fragments;

import app.core.CoreHelper;

public class ScreenManager {
    // The fragment this manager's fragments are children of; null at the top.
    public Screen parent;
    public ScreenHost host;
    public final CoreHelper lifecycleDispatcher = new CoreHelper(this);
}
