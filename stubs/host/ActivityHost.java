// Stand-in for the host object that owns an activity and records how it was closed.
package host;

import android.app.Activity;

public class ActivityHost {
    public final Activity activity;
    public int closeState;

    public ActivityHost(Activity activity) {
        this.activity = activity;
    }
}
