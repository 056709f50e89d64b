// Stand-in for Play services' Api.ApiOptions.NoOptions.
package options;

public final class ClientOptions {
    public static final ClientOptions defaultOptions = new ClientOptions();
}
