/*
 * Resume state for DataSyncRepository.fetchDataSync: on resume it records the result, sets label's
 * top bit with Integer.MIN_VALUE while keeping its lower bits, and calls fetchDataSync again with
 * itself.
 */
package datasync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataSyncRepository owner;

    public SyncContinuation(DataSyncRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDataSync(this);
    }
}
