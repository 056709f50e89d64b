// Stand-in for kotlinx.coroutines.flow.FlowCollector (emit is a suspend function: it takes the continuation).
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowSink {
    Object emit(Object value, Continuation<? super Unit> continuation);
}
