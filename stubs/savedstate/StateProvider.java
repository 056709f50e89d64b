// Stand-in for androidx.savedstate.SavedStateRegistry.SavedStateProvider.
package savedstate;

public interface StateProvider {
}
