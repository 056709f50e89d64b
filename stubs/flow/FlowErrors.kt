// Stand-in for kotlinx.coroutines.flow's catchImpl (Kotlin: a static Java method is not a suspend function to Kotlin).
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object FlowErrors {
    // Collects upstream into sink; returns what upstream threw, rethrows what sink threw, null when done.
    @JvmStatic
    suspend fun catchUpstream(upstream: Flow<Any?>, sink: FlowCollector<Any?>): Throwable? {
        var fromDownstream: Throwable? = null
        try {
            upstream.collect(object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    try {
                        sink.emit(value)
                    } catch (e: Throwable) {
                        fromDownstream = e
                        throw e
                    }
                }
            })
        } catch (e: Throwable) {
            if (fromDownstream != null) {
                throw e
            }
            return e
        }
        return null
    }
}
