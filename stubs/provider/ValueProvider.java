// Stand-in for javax.inject.Provider.
package provider;

public interface ValueProvider {
    Object get();
}
