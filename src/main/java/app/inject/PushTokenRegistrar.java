/*
 * Coroutine body that takes a PushToken and, when the token and its string are non-null, packs the
 * string into a UserInfoPojo with this device's API level, brand and model. It then launches an
 * upload through the activity's RegisterViewModel. invoke makes a fresh instance through create,
 * which stores the argument in value, and runs invokeSuspend on it.
 */
package app.inject;

import android.os.Build;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ir.lanrodor.businessrobotandroid.data.remote.model.register.UserInfoPojo;
import ir.lanrodor.businessrobotandroid.presentation.MainActivity;
import ir.lanrodor.core.model.PushToken;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.register2.RegisterViewModel;
import app.register2.UserInfoPushLauncher;

import app.utils.CommonUtils;

public final class PushTokenRegistrar extends SuspendLambda implements Function2<Object, Object, Object> {
    public PushTokenRegistrar(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    public Object value;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(result);
        PushToken token = (PushToken)this.value;
        // If either the token or its string is null, the method returns without sending anything,
        // so no user info is posted until a real token arrives.
        if (token != null) {
            String pushToken = token.getPushToken();
            if (pushToken != null) {
                int androidApi = Build.VERSION.SDK_INT;
                String deviceBrand = Build.BRAND;
                String device = Build.MODEL;
                // API level, brand and model are read from android.os.Build at call time; the
                // other arguments are fixed for every call.
                UserInfoPojo userInfo = new UserInfoPojo(0L, null, "Android", androidApi, deviceBrand, device, 36, pushToken, "caffebazaar", "");
                RegisterViewModel viewModel = this.activity.getUserInfoViewModel();
                // The upload runs in a new coroutine launched with the view model as its scope, so
                // this body returns Unit at once without waiting for the send to finish.
                BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new UserInfoPushLauncher(viewModel, userInfo).invoke(scope, continuation));
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PushTokenRegistrar registrar = new PushTokenRegistrar(this.activity, completion);
        registrar.value = value;
        return registrar;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PushTokenRegistrar)this.create((PushToken)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final MainActivity activity;
}
