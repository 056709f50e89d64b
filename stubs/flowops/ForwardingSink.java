// Stand-in for kotlinx.coroutines.flow's forwarding collectors (map, and collectWhile's).
package flowops;

import actions.CollectAction;
import flowcontrol.AbortException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class ForwardingSink implements FlowCollector<Object> {
    private final FlowCollector<Object> downstream;
    private SinkTransform transform;
    private CollectAction action;

    // Hands each value through transform (kind 0: map).
    public ForwardingSink(FlowCollector<Object> downstream, SinkTransform transform, int kind) {
        this.downstream = downstream;
        this.transform = transform;
    }

    // Hands values on while action accepts them; the first refused one aborts with this as owner.
    public ForwardingSink(CollectAction action, FlowCollector<Object> downstream) {
        this.downstream = downstream;
        this.action = action;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (action != null && !action.test(value)) {
            throw new AbortException(this);
        }
        return downstream.emit(transform == null ? value : transform.apply(value), continuation);
    }
}
