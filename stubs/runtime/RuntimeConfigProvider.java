// Stand-in for a Dagger provider of the runtime configuration.
package runtime;

import provider.ValueProvider;

public interface RuntimeConfigProvider extends ValueProvider {
}
