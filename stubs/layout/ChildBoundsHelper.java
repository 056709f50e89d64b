// Stand-in for androidx.recyclerview.widget.ViewBoundsCheck.Callback.
package layout;

import android.view.View;

public interface ChildBoundsHelper {
    int parentStart();

    int parentEnd();

    int childStart(View view);

    int childEnd(View view);

    View childAt(int index);
}
