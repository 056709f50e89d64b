// Stand-in for a Dagger provider of the runtime configuration.
package runtime;

import javax.inject.Provider;

public interface RuntimeConfigProvider extends Provider<Object> {
}
