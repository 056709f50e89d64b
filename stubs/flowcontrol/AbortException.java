// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException.
package flowcontrol;

import java.util.concurrent.CancellationException;

public class AbortException extends CancellationException {
    // The collector that threw it.
    public final Object owner;

    public AbortException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
