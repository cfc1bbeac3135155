/*
 * Suspend lambda that takes a stored PushTokenDto and returns a copy of it carrying the token
 * mapped from pushToken. create stores the dto in a fresh instance, invoke runs invokeSuspend at
 * once, and the result is returned directly without suspending.
 */
package app.datastore;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushTokenDto;
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushTokenDtoKtKt;
import ir.lanrodor.core.model.PushToken;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.utils.CommonUtils;

import kotlin.jvm.functions.Function2;

public final class PushTokenUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object tokenDto;
    public final PushToken pushToken;

    public PushTokenUpdater(PushToken pushToken, Continuation continuation) {
        super(2, continuation);
        this.pushToken = pushToken;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PushTokenUpdater pushTokenUpdater = new PushTokenUpdater(this.pushToken, continuation);
        // tokenDto is the collected dto, and it must be a PushTokenDto or the cast in invoke
        // throws.
        pushTokenUpdater.tokenDto = obj;
        return pushTokenUpdater;
    }

    @Override
    public final Object invoke(Object pushTokenDto, Object continuation) {
        return ((PushTokenUpdater) create((PushTokenDto) pushTokenDto, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        // pushToken is mapped to a PushTokenDto only to read its token, which is then passed to
        // copy on the existing tokenDto.
        return ((PushTokenDto) this.tokenDto).copy(PushTokenDtoKtKt.mapToPushTokenDto(this.pushToken).getPushToken());
    }
}
