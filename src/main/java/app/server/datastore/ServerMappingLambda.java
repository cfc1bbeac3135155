/*
 * Suspend function that takes a stored ServerDto and returns a copy whose url, header key and
 * header value come from a given Server. create binds the input to a fresh instance, invoke casts
 * its arguments and runs that instance, and invokeSuspend does the mapping without suspending.
 */
package app.server.datastore;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ServerDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ServerDtoKt;
import ir.lanrodor.core.model.Server;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ServerMappingLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object input;
    public final Server server;

    /**
     * The Server is fixed here, and every instance made by create shares it.
     */
    public ServerMappingLambda(Server server, Continuation continuation) {
        super(2, continuation);
        this.server = server;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ServerMappingLambda serverMappingLambda = new ServerMappingLambda(this.server, continuation);
        serverMappingLambda.input = obj;
        return serverMappingLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        ServerDto serverDto = (ServerDto) obj;
        return ((ServerMappingLambda) create(serverDto, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no mapping runs on an error
        // result.
        kotlin.ResultKt.throwOnFailure(obj);
        ServerDto serverDto = (ServerDto) this.input;
        Server server = this.server;
        // mapToServerDto is called once per field, so the three values come from three separate
        // mappings of the same server.
        return serverDto.copy(ServerDtoKt.mapToServerDto(server).getUrl(), ServerDtoKt.mapToServerDto(server).getHeaderKey(), ServerDtoKt.mapToServerDto(server).getHeaderValue());
    }
}
