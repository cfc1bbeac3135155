package app.inject;

import android.content.Intent;
import android.net.Uri;

import continuations.CoroutineContinuation;

import coroutine.SuspendBlock;

import functions.TwoArgFunction;

import ir.lanrodor.businessrobotandroid.presentation.MainActivity;
import ir.lanrodor.core.model.CountLoadApp;

import lang.UnitValue;

import markers.SuspendMarker;

import app.utils.CommonUtils;

/**
 * Opens the Bazaar review page when the app-load count it receives is exactly 6.
 */
public final class BazaarRatingPrompter extends SuspendBlock implements TwoArgFunction {
    public BazaarRatingPrompter(MainActivity activity, CoroutineContinuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    public Object value;

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(result);
        CountLoadApp value = (CountLoadApp)this.value;
        if (value != null) {
            // A null count is ignored. Equality is used, so a count above 6 does not open the
            // page.
            long count = value.getCount();
            // Opens the store's review page once the app-load count reaches 6
            if (count == 6L) {
                // EDIT on a bazaar details URI, limited to the Bazaar package; startActivity
                // throws ActivityNotFoundException if no activity there handles it.
                Intent intent = new Intent("android.intent.action.EDIT");
                intent.setData(Uri.parse("bazaar://details?id=YOUR_APP_ID"));
                intent.setPackage("com.farsitel.bazaar");
                this.activity.startActivity(intent);
            }
        }

        return UnitValue.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        BazaarRatingPrompter prompter = new BazaarRatingPrompter(this.activity, completion);
        prompter.value = value;
        return prompter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BazaarRatingPrompter)this.create((CountLoadApp)p1, (CoroutineContinuation)p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final MainActivity activity;
}
