// Stand-in for androidx.work.impl.utils.futures.SettableFuture.
package futures;

import java.util.concurrent.CompletableFuture;

public class SettableResult extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
