/*
 * Saves the suspended state of StorageWriter.write, which is its file handles, sink, result and
 * label. On resume it stores the result and calls write again with null and itself, so write can
 * continue from the saved state.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okio.BufferedSink;
import okio.FileHandle;

public final class PairContinuation extends ContinuationImpl {
    public FileHandle fileHandle;
    public BufferedSink sink;
    public FileHandle second;
    public Object result;
    public int label;
    public final StorageWriter owner;

    public PairContinuation(StorageWriter writer, ContinuationImpl completion) {
        super(completion);
        this.owner = writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
