/*
 * Reacts to taps on the home screen's auto-reply switches, with the index given at construction
 * choosing the switch. Apart from an unregistered sales-menu tap, each branch first records a
 * status in the fragment's auto-reply view model and then reads the switch's new checked state.
 * Turning a switch on logs the event and, if the notification listener is enabled, saves an active
 * auto-reply stamped with the current Jalali date and time and requests notification permission;
 * otherwise the switch is turned back off and the listener settings open. Turning a switch off
 * restarts the collect job.
 */
package ixronix.observers;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import androidx.navigation.NavController;

import ir.lanrodor.businessrobotandroid.databinding.FragmentHomeBinding;

import util.result.PersianCalendar;

import notifications.NotificationReplyHelper;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveAutoReplyDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveAutoReplyDtoKt;
import ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment.HomeFragment;
import ir.lanrodor.core.model.LogType;
import ir.lanrodor.core.model.PropertiesValue;

import app.inject.LoggingViewModel;

import toast.MenuReplyKind;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Date;

public final class HomeSwitchClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final FragmentHomeBinding binding;
    /**
     * 0 is fixed reply, 1 menu reply, 2 sales menu, 3 question-answer, and any other value server
     * reply.
     */
    public final int index;

    public HomeSwitchClickListener(HomeFragment fragment, FragmentHomeBinding autoReplyFragmentBinding, int index) {
        this.index = index;
        this.fragment = fragment;
        this.binding = autoReplyFragmentBinding;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        FragmentHomeBinding binding = this.binding;
        HomeFragment fragment = this.fragment;

        switch (index) {
            case 0 -> {
                int defaultCode = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The status is set before the checked state is read, so it is written whether the
                // switch was just turned on or off.
                fragment.getAutoReplyViewModel().setStatus(PropertiesValue.FIXED_REPLY);
                SwitchCompat fixedReplySwitch = binding.fixedReplySwitch;
                if (fixedReplySwitch.isChecked()) {
                    LoggingViewModel loggingViewModel = (LoggingViewModel) fragment.settingsViewModel.getValue();
                    // The event is logged before the listener check, so it is recorded even when
                    // the switch is then undone.
                    loggingViewModel.logEvent(LogType.FIXED_REPLY);
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // Without an enabled notification listener, nothing is saved and the switch is
                    // reverted.
                    if (NotificationReplyHelper.isNotificationListenerEnabled(context)) {
                        ActiveAutoReplyDto.Companion.getClass();
                        // The saved record pairs the status with the current moment, formatted as
                        // a Jalali date and time string by PersianCalendar.
                        String jalaliDateAndTime = PersianCalendar.getJalaliDateAndTime(new Date());
                        Intrinsics.checkNotNullExpressionValue(jalaliDateAndTime, "getJalaliDateAndTime(...)");
                        fragment.getAutoReplyViewModel().updateAutoReply(new ActiveAutoReplyDto(PropertiesValue.FIXED_REPLY, jalaliDateAndTime));
                        fragment.requestNotificationPermission();
                    } else {
                        // Unchecking keeps the switch consistent with nothing having been saved;
                        // the user is then sent to the listener settings.
                        fixedReplySwitch.setChecked(false);
                        fragment.openNotificationListenerSettings();
                    }
                } else {
                    // Switching off saves no record; it only restarts the fragment's collect job.
                    fragment.restartCollectJob();
                }
            }
            case 1 -> {
                int defaultCode = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                SwitchCompat questionAnswerSwitch = binding.questionAnswerSwitch;
                // The status depends only on the question-answer switch: with it on, the status is
                // Q_AND_A_REPLY_AND_MENU_REPLY, otherwise MENU_REPLY; for example, turning menu
                // off while question-answer stays on still records the combined value.
                fragment.getAutoReplyViewModel().setStatus(questionAnswerSwitch.isChecked() ? PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY : PropertiesValue.MENU_REPLY);
                SwitchCompat menuReplySwitch = binding.menuReplySwitch;
                // The switch has already toggled before its click listener runs, so this reads the
                // state produced by the tap being handled.
                if (menuReplySwitch.isChecked()) {
                    LoggingViewModel loggingViewModel = (LoggingViewModel) fragment.settingsViewModel.getValue();
                    loggingViewModel.logEvent(LogType.MENU_REPLY);
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    if (NotificationReplyHelper.isNotificationListenerEnabled(context)) {
                        ActiveAutoReplyDto.Companion.getClass();
                        String jalaliDateAndTime = PersianCalendar.getJalaliDateAndTime(new Date());
                        Intrinsics.checkNotNullExpressionValue(jalaliDateAndTime, "getJalaliDateAndTime(...)");
                        // The saved status is recomputed from the question-answer switch with the
                        // same rule as the status above.
                        fragment.getAutoReplyViewModel().updateAutoReply(new ActiveAutoReplyDto(questionAnswerSwitch.isChecked() ? PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY : PropertiesValue.MENU_REPLY, jalaliDateAndTime));
                        fragment.requestNotificationPermission();
                    } else {
                        menuReplySwitch.setChecked(false);
                        fragment.openNotificationListenerSettings();
                    }
                } else {
                    fragment.restartCollectJob();
                }
            }
            case 2 -> {
                int defaultCode = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Sales menu needs a registered profile; an unregistered user has the switch
                // forced off and is taken to the register destination, with no status set and no
                // event logged.
                if (!fragment.profileData.isRegistered()) {
                    SwitchCompat salesMenuSwitch = binding.salesMenuSwitch;
                    if (salesMenuSwitch.isChecked()) {
                        // Unchecking only when checked means an unregistered tap never leaves the
                        // switch on.
                        salesMenuSwitch.setChecked(false);
                    }
                    NavController controller = NavHostFragment.findNavController(fragment);
                    MenuReplyKind spacing = AutoReplyConstants.SPACING;
                    int actionId = R.id.action_registerFragment;
                    // ActionOnlyNavDirections carries just the action id, so the register
                    // destination receives no arguments.
                    controller.navigate(new ActionOnlyNavDirections(actionId));
                } else {
                    // A registered user gets the same on/off handling as fixed reply, with
                    // SALES_MENU as the status.
                    fragment.getAutoReplyViewModel().setStatus(PropertiesValue.SALES_MENU);
                    SwitchCompat salesMenuSwitch = binding.salesMenuSwitch;
                    if (salesMenuSwitch.isChecked()) {
                        LoggingViewModel loggingViewModel = (LoggingViewModel) fragment.settingsViewModel.getValue();
                        loggingViewModel.logEvent(LogType.SALES_MENU);
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        if (NotificationReplyHelper.isNotificationListenerEnabled(context)) {
                            ActiveAutoReplyDto.Companion.getClass();
                            String jalaliDateAndTime = PersianCalendar.getJalaliDateAndTime(new Date());
                            Intrinsics.checkNotNullExpressionValue(jalaliDateAndTime, "getJalaliDateAndTime(...)");
                            fragment.getAutoReplyViewModel().updateAutoReply(new ActiveAutoReplyDto(PropertiesValue.SALES_MENU, jalaliDateAndTime));
                            fragment.requestNotificationPermission();
                        } else {
                            salesMenuSwitch.setChecked(false);
                            fragment.openNotificationListenerSettings();
                        }
                    } else {
                        fragment.restartCollectJob();
                    }
                }
            }
            case 3 -> {
                int defaultCode = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                SwitchCompat menuReplySwitch = binding.menuReplySwitch;
                // Mirror of the menu-reply rule: the status depends on the menu switch, giving
                // Q_AND_A_REPLY_AND_MENU_REPLY when it is on and Q_AND_A_REPLY when it is off,
                // whichever way the question-answer switch moved.
                fragment.getAutoReplyViewModel().setStatus(menuReplySwitch.isChecked() ? PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY : PropertiesValue.Q_AND_A_REPLY);
                SwitchCompat questionAnswerSwitch = binding.questionAnswerSwitch;
                // Logging, saving and permission handling match the other branches; only the event
                // type and the status differ.
                if (questionAnswerSwitch.isChecked()) {
                    LoggingViewModel loggingViewModel = (LoggingViewModel) fragment.settingsViewModel.getValue();
                    loggingViewModel.logEvent(LogType.Q_AND_A_REPLY);
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    if (NotificationReplyHelper.isNotificationListenerEnabled(context)) {
                        ActiveAutoReplyDto.Companion.getClass();
                        String jalaliDateAndTime = PersianCalendar.getJalaliDateAndTime(new Date());
                        Intrinsics.checkNotNullExpressionValue(jalaliDateAndTime, "getJalaliDateAndTime(...)");
                        // The menu switch is read again within the same click, so the saved status
                        // matches the one just passed to setStatus.
                        ActiveAutoReplyDto dto = new ActiveAutoReplyDto(menuReplySwitch.isChecked() ? PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY : PropertiesValue.Q_AND_A_REPLY, jalaliDateAndTime);
                        ActiveAutoReplyDtoKt.mapToActiveAutoReply(dto);
                        fragment.getAutoReplyViewModel().updateAutoReply(dto);
                        fragment.requestNotificationPermission();
                    } else {
                        questionAnswerSwitch.setChecked(false);
                        fragment.openNotificationListenerSettings();
                    }
                } else {
                    fragment.restartCollectJob();
                }
            }
            default -> {
                int defaultCode = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // This branch records SERVER_REPLY whatever the other switches show.
                fragment.getAutoReplyViewModel().setStatus(PropertiesValue.SERVER_REPLY);
                SwitchCompat serverReplySwitch = binding.serverReplySwitch;
                if (serverReplySwitch.isChecked()) {
                    LoggingViewModel loggingViewModel = (LoggingViewModel) fragment.settingsViewModel.getValue();
                    loggingViewModel.logEvent(LogType.SERVER_REPLY);
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    if (NotificationReplyHelper.isNotificationListenerEnabled(context)) {
                        ActiveAutoReplyDto.Companion.getClass();
                        String jalaliDateAndTime = PersianCalendar.getJalaliDateAndTime(new Date());
                        Intrinsics.checkNotNullExpressionValue(jalaliDateAndTime, "getJalaliDateAndTime(...)");
                        ActiveAutoReplyDto dto = new ActiveAutoReplyDto(PropertiesValue.SERVER_REPLY, jalaliDateAndTime);
                        ActiveAutoReplyDtoKt.mapToActiveAutoReply(dto);
                        fragment.getAutoReplyViewModel().updateAutoReply(dto);
                        fragment.requestNotificationPermission();
                    } else {
                        serverReplySwitch.setChecked(false);
                        fragment.openNotificationListenerSettings();
                    }
                } else {
                    // As in the other branches, turning off only restarts the collect job, and the
                    // status set above stays SERVER_REPLY.
                    fragment.restartCollectJob();
                }
            }
        }
    }
}
