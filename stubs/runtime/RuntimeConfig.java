// Stand-in for a Dagger-provided runtime configuration.
package runtime;

public class RuntimeConfig {
}
