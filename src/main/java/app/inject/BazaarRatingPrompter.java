/*
 * Coroutine body that receives a CountLoadApp and, when its count is exactly 6, starts an edit
 * intent aimed at a store app's details page so the user can rate the app. invoke builds a fresh
 * copy through create, which stores the argument in value, and then runs invokeSuspend on that
 * copy. The MainActivity given at construction is the only other state.
 */
package app.inject;

import android.content.Intent;
import android.net.Uri;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ir.lanrodor.businessrobotandroid.presentation.MainActivity;
import ir.lanrodor.core.model.CountLoadApp;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.utils.CommonUtils;

public final class BazaarRatingPrompter extends SuspendLambda implements Function2 {
    public BazaarRatingPrompter(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    public Object value;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(result);
        // A null value does nothing. The test is exact equality, so counts 5 and 7 both pass
        // without opening anything, and the page opens only on the load where the count is 6.
        CountLoadApp value = (CountLoadApp)this.value;
        if (value != null) {
            long count = value.getCount();
            // Opens the store's review page once the app-load count reaches 6
            if (count == 6L) {
                Intent intent = new Intent("android.intent.action.EDIT");
                intent.setData(Uri.parse("bazaar://details?id=YOUR_APP_ID"));
                // Setting the package sends the intent only to that one store app rather than
                // offering a choice of apps.
                intent.setPackage("com.farsitel.bazaar");
                this.activity.startActivity(intent);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BazaarRatingPrompter prompter = new BazaarRatingPrompter(this.activity, completion);
        prompter.value = value;
        return prompter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BazaarRatingPrompter)this.create((CountLoadApp)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final MainActivity activity;
}
