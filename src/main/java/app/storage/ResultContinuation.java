/*
 * Saves the suspended state of StorageReader.read, which is the pending value, source, label and
 * result. On resume it stores the result and calls the static read again with its owner and
 * itself.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okio.BufferedSource;

public final class ResultContinuation extends ContinuationImpl {
    public Object pending;
    public BufferedSource source;
    public int label;
    public Object result;
    public final StorageReader owner;

    public ResultContinuation(StorageReader reader, ContinuationImpl completion) {
        super(completion);
        this.owner = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return StorageReader.read(this.owner, this);
    }
}
