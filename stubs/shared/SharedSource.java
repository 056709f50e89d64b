// Stand-in for an R8-merged two-value holder from Firebase and kotlinx.coroutines (also a one-value flow).
package shared;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class SharedSource {
    public Object primary, secondary;

    public SharedSource(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    // As a flow (suspend collect) it emits primary.
    public Object collect(FlowCollector<Object> sink, Continuation<? super Unit> continuation) {
        return sink.emit(primary, continuation);
    }
}
