/*
 * Handles the two buttons on the verification screen, chosen by mode. Mode 0 resends the code. If
 * there is a connection, it restarts the resend countdown, builds a request from the phone number
 * in the fragment's navigation arguments, and launches ValidatePhoneNumberLambda in the view
 * model's scope. Without a connection it shows the no-internet dialog and the timer stays as it
 * is. Any other mode hides the keyboard and navigates up.
 */
package app.register;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.register2.RegisterViewModel;
import app.register2.ValidatePhoneNumberLambda;

import ir.lanrodor.businessrobotandroid.data.remote.model.register.RegisterAppRequestPojo;
import ir.lanrodor.businessrobotandroid.presentation.register.view.VerificationFragment;

import util.ContextUtils;

import androidx.navigation.Navigation;
public final class VerificationClickListener implements View.OnClickListener {
    // 0 resends the code, any other value navigates back.
    public final int mode;
    public final VerificationFragment fragment;

    public VerificationClickListener(VerificationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        VerificationFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    Context context = fragment.requireContext();
                    if (ContextUtils.isInternetConnected(context)) {
                        // The countdown restarts before the request is sent, so onTick disables
                        // tvResend again for the next 45 seconds.
                        fragment.resendTimer.start();
                        RegisterViewModel viewModel = (RegisterViewModel) fragment.verificationViewModel.getValue();
                        // The number comes from the verification fragment's arguments, which
                        // ActionToVerificationFragment fills under "numberPhone".
                        RegisterAppRequestPojo pojo = new RegisterAppRequestPojo(
                                ((VerificationFragmentArgs) fragment.argsViewModel.getValue()).numberPhone);
                        kotlinx.coroutines.BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ValidatePhoneNumberLambda(viewModel, pojo, null));
                    } else {
                        FragmentActivity activity = fragment.requireActivity();
                        app.utils.CommonUtils.showNoInternetDialogForFragment(activity);
                    }
                    return;
                }
            default:
                {
                    // The keyboard is closed before leaving, so it is not left open over the
                    // previous screen.
                    ContextUtils.closeKeyboard(fragment);
                    View view = fragment.requireView();
                    Navigation.findNavController(view).navigateUp();
                    return;
                }
        }
    }
}
