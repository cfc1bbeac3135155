/*
 * Coroutine body that turns a subscription Result into the navigation drawer's subscription and
 * registration views. A SuccessResult shows the subscription area and, for registered users, hides
 * the register entry and shows the stored phone number. It then colours the expiry date red when
 * the subscription has expired or green when it is still active. Any other result hides the area.
 * Only the active case writes state outside the views, setting purchased on the activity's
 * component. invoke runs a fresh instance from create, which stores the Result in value.
 */
package app.inject;

import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ir.lanrodor.businessrobotandroid.databinding.NavigationDrawerUiBinding;

import kotlin.jvm.functions.Function2;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference;
import ir.lanrodor.businessrobotandroid.presentation.MainActivity;
import ir.lanrodor.core.model.remote.profile.Data;
import ir.lanrodor.core.model.remote.profile.SubscriptionExpirationDate;

import java.util.Date;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import util.result.PersianCalendar;
import util.result.ErrorResult;
import util.result.Result;
import util.result.SuccessResult;

import kotlin.text.StringsKt;

import app.utils.CommonUtils;

public final class SubscriptionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public SubscriptionUpdater(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    public Object value;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(result);
        Result value = (Result)this.value;
        // Anything that is not a SuccessResult, including an error or null, takes the else branch
        // and hides the subscription layout.
        boolean isSuccess = value instanceof SuccessResult;
        if (isSuccess) {
            NavigationDrawerUiBinding drawerBinding = this.activity.navDrawerBinding;
            drawerBinding.subscriptionLayout.setVisibility(View.VISIBLE);
            SubscriptionExpirationDate expirationDate = (SubscriptionExpirationDate)value.getData();
            // The layout is shown before the data is checked, so a success with null expiration
            // data or null inner data leaves it visible with whatever text it already had.
            if (expirationDate != null) {
                Data data = expirationDate.getData();
                if (data != null) {
                    // The expiry milliseconds are formatted once through PersianCalendar, and the
                    // same string is used by both coloured branches.
                    String expireDateString = PersianCalendar.formatDate(new Date(data.getExpireDateLong()));
                    if (data.isRegistered()) {
                        NavigationDrawerUiBinding registerBinding = this.activity.navDrawerBinding;
                        registerBinding.registerLayout.setVisibility(View.GONE);
                        String userPhoneNumber = ((SharedPreference)this.activity.getComponent().sharedPreference.getValue()).getPhoneNumber();
                        // A null or blank stored number leaves the phone text view untouched, so a
                        // registered user with no saved number sees no number.
                        if (userPhoneNumber != null && !StringsKt.isBlank(userPhoneNumber)) {
                            NavigationDrawerUiBinding phoneBinding = this.activity.navDrawerBinding;
                            phoneBinding.phoneNumberText.setVisibility(View.VISIBLE);
                            phoneBinding = this.activity.navDrawerBinding;
                            phoneBinding.phoneNumberText.setText(userPhoneNumber);
                        }
                    }

                    // For example: registered, purchased and expired shows the date in red;
                    // registered, purchased and not expired shows it in green and sets purchased;
                    // unregistered or not purchased shows the not-bought message instead of a
                    // date.
                    if (data.isRegistered() && data.isPurchased()) {
                        if (data.isExpired()) {
                            NavigationDrawerUiBinding expiredBinding = this.activity.navDrawerBinding;
                            expiredBinding.subscriptionText.setText((CharSequence)expireDateString);
                            expiredBinding = this.activity.navDrawerBinding;
                            int red = ContextCompat.getColor(this.activity, R.color.red);
                            expiredBinding.subscriptionText.setTextColor(red);
                        } else if (data.isPurchased()) {
                            this.activity.getComponent().purchased = true;
                            NavigationDrawerUiBinding purchasedBinding = this.activity.navDrawerBinding;
                            purchasedBinding.subscriptionText.setText((CharSequence)expireDateString);
                            purchasedBinding = this.activity.navDrawerBinding;
                            int green = ContextCompat.getColor(this.activity, R.color.green);
                            purchasedBinding.subscriptionText.setTextColor(green);
                        }
                    } else {
                        NavigationDrawerUiBinding binding = this.activity.navDrawerBinding;
                        String message = this.activity.getString(R.string.user_did_not_buy_subscription);
                        binding.subscriptionText.setText((CharSequence)message);
                    }
                }
            }
        } else {
            boolean isError = value instanceof ErrorResult;
            NavigationDrawerUiBinding drawerBinding = this.activity.navDrawerBinding;
            drawerBinding.subscriptionLayout.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SubscriptionUpdater updater = new SubscriptionUpdater(this.activity, completion);
        updater.value = value;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SubscriptionUpdater)this.create((Result)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final MainActivity activity;
}
