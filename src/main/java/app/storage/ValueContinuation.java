/*
 * Saves the suspended state of StorageConnection.writeScope, which is the input, path, connection,
 * value and result. On resume it stores the result and calls writeScope again with null and
 * itself, so it picks up the saved state.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okio.Path;

public final class ValueContinuation extends ContinuationImpl {
    public Object input;
    public Path path;
    public StorageConnection storage;
    public Object value;
    public Object result;
    public int label;
    public final StorageConnection owner;

    public ValueContinuation(StorageConnection connection, ContinuationImpl completion) {
        super(completion);
        this.owner = connection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeScope(null, this);
    }
}
