// Stand-in for androidx.savedstate.Recreator.SavedStateProvider.
package savedstate;

import app.core.CoreHelper;
import java.util.LinkedHashSet;
import java.util.Set;

public class RecreatorRegistry implements StateProvider {
    // Names of the classes to build again when the owner is recreated.
    public final Set<String> classNames = new LinkedHashSet<>();

    // Registers itself with the registry so the names are saved with its state.
    public RecreatorRegistry(CoreHelper registry) {
        registry.registerForActivityResult("androidx.savedstate.Restarter", this);
    }
}
