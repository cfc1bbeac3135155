/*
 * Holds the suspended state of StatisticsViewModel.updateNetworkFilter between resumptions: the
 * view model, the network, the last result and the state label. On resumption it stores the
 * result, sets the flag and calls updateNetworkFilter again with this continuation.
 */
package app.reply.statistics;

import ir.lanrodor.core.model.SocialNetworks;

public final class RepliesSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StatisticsViewModel state;
    public SocialNetworks network;
    public Object result;
    public int label;
    public final StatisticsViewModel outer;

    public RepliesSuspendContinuation(StatisticsViewModel outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function
        label |= 0x80000000;
        return outer.updateNetworkFilter(null, this);
    }
}
