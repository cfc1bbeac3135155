package app.server.datastore;

import gf.r_2;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ServerDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ServerDtoKt;
import ir.lanrodor.core.model.Server;

import kf.e_2;

import mf.i_2;

/**
 * Two-argument suspend lambda that sets a stored ServerDto's url, header key and header value from
 * the given server.
 */
public final class ServerMappingLambda extends i_2 implements rf.c_2 {
    public Object input;
    public final Server server;

    public ServerMappingLambda(Server server, e_2 continuation) {
        super(2, continuation);
        this.server = server;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        ServerMappingLambda serverMappingLambda = new ServerMappingLambda(this.server, continuation);
        serverMappingLambda.input = obj;
        return serverMappingLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e_2 continuation = (e_2) obj2;
        ServerDto serverDto = (ServerDto) obj;
        // A fresh instance is created for every call, so the input is never shared between calls.
        return ((ServerMappingLambda) create(serverDto, continuation)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lf.a_2 coroutineSingletons = lf.a_2.COROUTINE_SUSPENDED;
        o4.b_2.H(obj);
        ServerDto serverDto = (ServerDto) this.input;
        Server server = this.server;
        // mapToServerDto runs once per field, three times in all. Only these three fields are
        // taken from server.
        return serverDto.copy(ServerDtoKt.mapToServerDto(server).getUrl(), ServerDtoKt.mapToServerDto(server).getHeaderKey(), ServerDtoKt.mapToServerDto(server).getHeaderValue());
    }
}
