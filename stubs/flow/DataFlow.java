// Stand-in for kotlinx.coroutines.flow.Flow (collect is a suspend function: it takes the continuation).
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DataFlow {
    Object collect(FlowSink sink, Continuation<? super Unit> continuation);
}
