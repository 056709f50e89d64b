/*
 * Saves the suspended state of StorageConnection.readScope, which is the done flag, reader,
 * connection and result. On resume it stores the result and calls readScope again with null and
 * itself.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public boolean done;
    public StorageReader state;
    public StorageConnection storage;
    public Object result;
    public int label;
    public final StorageConnection owner;

    public StoreContinuation(StorageConnection connection, ContinuationImpl completion) {
        super(completion);
        this.owner = connection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.readScope(null, this);
    }
}
