// Stand-in for the runtime object a Dagger factory builds from a context and its configuration.
package runtime;

import android.content.Context;

public class RuntimeContext {
    public final Context context;
    public final RuntimeConfig config;

    public RuntimeContext(Context context, RuntimeConfig config) {
        this.context = context;
        this.config = config;
    }
}
