// Stand-in for androidx.fragment.app.Fragment.
package fragments;

public class Screen {
    private final ScreenManager manager;

    public Screen(ScreenManager manager) {
        this.manager = manager;
    }

    // The manager that holds this fragment.
    public ScreenManager getManager() {
        return manager;
    }
}
