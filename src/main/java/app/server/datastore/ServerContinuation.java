/*
 * Resumption state for a suspending ServerReplier.handle call. On resume it stores the result,
 * sets the sign bit of label as a resume marker, and calls handle again with itself.
 */
package app.server.datastore;

import kotlin.coroutines.Continuation;

import reply.ServerReplier;

public final class ServerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ServerReplier server;

    public ServerContinuation(ServerReplier serverReplier, Continuation continuation) {
        super(continuation);
        this.server = serverReplier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.server.handle(null, this);
    }
}
