// Stand-in for BottomSheetBehavior's insets listener state (its behavior and gesture-insets setting).
package sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetInsetsHandler {
    public final BottomSheetBehavior<?> behavior;
    public final boolean gestureInsetsEnabled;

    public SheetInsetsHandler(BottomSheetBehavior<?> behavior, boolean gestureInsetsEnabled) {
        this.behavior = behavior;
        this.gestureInsetsEnabled = gestureInsetsEnabled;
    }
}
