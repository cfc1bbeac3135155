/*
 * Reacts to each emitted ResultState for the auto-reply mode; a LoadedState carrying an
 * ActiveAutoReply is the only state acted on. When the mode is not DISABLE, it makes sure the
 * notification listener permission is granted and starts NotificationService, or opens the
 * permission screen. It then mirrors the mode into the HomeFragment, either through the auto-reply
 * view model or through the radio buttons. Each emission goes through invoke, which uses create to
 * build a fresh instance holding the value in result and then runs invokeSuspend on it.
 */
package ixronix.observers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import ir.lanrodor.businessrobotandroid.databinding.FragmentHomeBinding;

import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.HomeFragment;
import ir.lanrodor.businessrobotandroid.service_notification.permission.PermissionNotificationListenerActivity;
import ir.lanrodor.businessrobotandroid.service_notification.service_notification.NotificationService;
import ir.lanrodor.core.model.ActiveAutoReply;
import ir.lanrodor.core.model.PropertiesValue;

import notifications.NotificationReplyHelper;

import result.LoadedState;
import result.ResultState;

/**
 * کالبک نمایش وضعیت نوع پاسخ خودکار در رابط کاربری
 *
 * @see HomeFragment
 */
public final class ActiveAutoReplyObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    /**
     * The emitted state placed here by create; invokeSuspend reads it once and casts it to
     * ResultState.
     */
    public Object result;
    public final HomeFragment fragment;

    public ActiveAutoReplyObserver(HomeFragment fragment, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    /**
     * Builds a new observer for the same fragment per emission, so each emission's value lives in
     * its own result field instead of overwriting a shared one.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        ActiveAutoReplyObserver observer = new ActiveAutoReplyObserver(fragment, $completion);
        observer.result = value;
        return observer;
    }

    /**
     * The cast to ResultState means an emission of any other type fails here with
     * ClassCastException before any UI work.
     */
    @Override
    public final Object invoke(final Object user,
            final Object continuation) {
        return ((ActiveAutoReplyObserver) create((ResultState) user, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons $result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when p1 carries a failure; invoke always passes Unit, so this passes
        // through on that path.
        kotlin.ResultKt.throwOnFailure(p1);
        final ResultState user = (ResultState) result;
        if (user instanceof LoadedState) {
            // فعال سازی سرویس گوش دادن به اعلانات و شروع جمع آوری اعلانات
            // تنها در صورتی که گزینه خاموش نباشد
            ActiveAutoReply activeType = (ActiveAutoReply) ((LoadedState) user).data;

            // DISABLE skips only the service and permission handling; the UI update further down
            // still runs for it.
            if (activeType.getActiveType() != PropertiesValue.DISABLE) {
                // The listener check runs twice, first with the activity and then with the
                // application context. If either check fails, the permission screen opens.
                if (NotificationReplyHelper.isNotificationListenerEnabled(fragment.requireActivity())) {
                    // The application context is used from here on, so starting the service does
                    // not depend on the activity.
                    Context applicationContext = fragment.requireActivity().getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    Context context = applicationContext.getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                    if (NotificationReplyHelper.isNotificationListenerEnabled(context)) {
                        // The intent carries the START_FOREGROUND_ACTION action, which
                        // NotificationService receives in its start command.
                        Intent startIntent = new Intent(context, NotificationService.class);
                        startIntent.setAction("START_FOREGROUND_ACTION");
                        ComponentName componentName =
                                new ComponentName(context, NotificationService.class);
                        PackageManager pm = context.getPackageManager();
                        // The component is switched disabled and then enabled again before the
                        // start; DONT_KILL_APP on both calls keeps the app process running through
                        // the toggle.
                        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                PackageManager.DONT_KILL_APP);
                        context.startService(startIntent);
                    } else {
                        Intent startIntent = new Intent(context, PermissionNotificationListenerActivity.class);
                        context.startActivity(startIntent);
                    }
                } else {
                    fragment.requireActivity().startActivity(
                            new Intent(fragment.requireActivity(), PermissionNotificationListenerActivity.class));
                }
            }

            // The mode is read again from the same LoadedState data; checkNotNull on the binding
            // throws a NullPointerException if the fragment's view binding has already been
            // cleared.
            PropertiesValue value = ((ActiveAutoReply) ((LoadedState) user).data).getActiveType();
            FragmentHomeBinding binding = fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            // In the combined mode no radio button is touched; the view model gets the mode.
            // checkQaAndMenuAccess runs when the expire date string is not blank or this is not
            // the first start. Example: first start with a blank expire date skips the check.
            if (value == PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY) {
                fragment.getAutoReplyViewModel().setActiveType(value);
                if (!kotlin.text.StringsKt.isBlank(fragment.profileData.getExpireDateString()) || !fragment.isFirstStart){
                    fragment.checkQaAndMenuAccess();
                }
            } else {
                // Each radio is checked only when its mode matches. For MENU_REPLY only
                // radioMenuReply ends up checked and the other four are cleared. For DISABLE all
                // five are cleared.
                boolean checkedRadioSalesMenu = (value == PropertiesValue.SALES_MENU);
                binding.radioSalesMenu.setChecked(checkedRadioSalesMenu);
                boolean checkedRadioFixedReply = (value == PropertiesValue.FIXED_REPLY);
                binding.radioFixedReply.setChecked(checkedRadioFixedReply);
                boolean checkedRadioMenuReply = (value == PropertiesValue.MENU_REPLY);
                binding.radioMenuReply.setChecked(checkedRadioMenuReply);
                boolean checkedRadioQuestionAnswer = (value == PropertiesValue.Q_AND_A_REPLY);
                binding.radioQuestionAnswer.setChecked(checkedRadioQuestionAnswer);
                boolean checkedRadioServerReply = (value == PropertiesValue.SERVER_REPLY);
                binding.radioServerReply.setChecked(checkedRadioServerReply);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
