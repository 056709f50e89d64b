// Stand-in for androidx.savedstate.SavedStateRegistry.
package stateregistry;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;
import savedstate.StateProvider;

public class StateRegistry {
    public final Object lock = new Object();
    public final Map<String, StateProvider> providers = new LinkedHashMap<>();
    // Turned off once the owner's state is saved.
    public boolean isAllowingSavingState = true;
    public boolean isRestored;
    public Bundle restoredState;
}
