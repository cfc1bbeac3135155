/*
 * Sends clicks on the statistics screen to one of three actions, chosen by the action code fixed
 * at construction. Code 0 dispatches a load action to the screen's view model. Code 1 requests
 * storage-write permission for purchased users and sends everyone else to purchase. Any other code
 * asks for confirmation before deleting all data. One instance serves one view and one fragment.
 */
package app.reply.statistics;

import android.content.Context;
import android.view.View;

import app.dialog.DecaDialog;
import app.dialog.DialogType;
import app.inject.LoggingViewModel;
import app.ui.toast.ToastBase;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.reply.statistics.StatisticsFragment;

import com.fondesa.kpermissions.request.PermissionRequest;

import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.LifecycleOwnerKt;
public final class StatisticsClickListener implements View.OnClickListener {
    public final int action;
    public final StatisticsFragment fragment;

    public StatisticsClickListener(StatisticsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        StatisticsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    int defaultValue = StatisticsFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getViewModel().dispatch(StatisticsNoArgAction.LoadAction);
                    return;
                }
            case 1:
                {
                    int defaultValue = StatisticsFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Only purchased users reach the permission request. UnitClickHandler is added
                    // as a listener before send(), so it is in place when the result comes back.
                    if (fragment.getViewModelOfActivity().purchased) {
                        PermissionRequest permissionRequest = com.fondesa.kpermissions.extension.PermissionsBuilderKt.permissionsBuilder(fragment, "android.permission.WRITE_EXTERNAL_STORAGE", new String[0]).build();
                        permissionRequest.addListener(new UnitClickHandler(fragment));
                        permissionRequest.send();
                    } else {
                        int duration = ToastBase.DURATION_SHORT;
                        // Unpaid users see a payment-required toast, then the nav controller goes
                        // to the purchase screen with no arguments or options.
                        toast.MenuReplyKind.makeToast(fragment.requireContext(), fragment.requireContext().getString(R.string.option_requires_payment), 1, 24).show();
                        NavHostFragment.findNavController(fragment).navigate(R.id.action_nav_ixronix_to_purchaseFragment, null, null);
                    }
                    return;
                }
            default:
                {
                    int defaultValue = StatisticsFragment.DEFAULT_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Context context = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    DialogType type = DialogType.WARNING;
                    DecaDialog dialog = new DecaDialog(context, type, true, 8);
                    String title = fragment.getString(R.string.attention);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    dialog.setTitle(title);
                    dialog.setMessage(fragment.getString(R.string.are_you_sure_delete_all_data));
                    // The confirmed work runs only from this OK listener, a StatisticsClickHandler
                    // built with this fragment and 0. Cancel gets the shared emptyAction.
                    dialog.setOkListener(new StatisticsClickHandler(fragment, 0));
                    dialog.setCancelListener(StatisticsNoOpAction.emptyAction);
                    dialog.show();
                    return;
                }
        }
    }
}
