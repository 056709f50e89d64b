// Stand-in for androidx.fragment.app.FragmentHostCallback.
package fragments;

import android.content.Context;

public class ScreenHost {
    public Context context;
}
