/*
 * Handles clicks on the e-mail registration screen. The constructor's argument order picks the
 * behaviour: fragment first gives mode 0, binding first gives mode 1. Mode 0 checks for a
 * connection and then starts e-mail validation on the fragment's view model, or shows the
 * no-internet dialog when offline. Mode 1 only attaches a listener to the login-with-email text,
 * so navigation happens on a later click of that text.
 */
package app.register;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.register2.RegisterViewModel;
import app.register2.ValidateEmailLambda;

import ir.lanrodor.businessrobotandroid.databinding.FragmentRegisterWithEmailBinding;

import ir.lanrodor.businessrobotandroid.data.remote.model.register.RegisterAppRequestPojo;
import ir.lanrodor.businessrobotandroid.presentation.register.view.RegisterWithEmailFragment;

import util.ContextUtils;

public final class RegisterWithEmailClickListener implements View.OnClickListener {
    // 0 submits the e-mail, any other value rebinds the link's click listener.
    public final int mode;
    public final RegisterWithEmailFragment registerFragment;
    public final FragmentRegisterWithEmailBinding binding;

    public RegisterWithEmailClickListener(RegisterWithEmailFragment registerFragment, FragmentRegisterWithEmailBinding binding) {
        mode = 0;
        this.registerFragment = registerFragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        RegisterWithEmailFragment registerFragment = this.registerFragment;
        FragmentRegisterWithEmailBinding binding = this.binding;
        switch (mode) {
            case 0:
                {
                    Context context = registerFragment.requireContext();
                    if (ContextUtils.isInternetConnected(context)) {
                        RegisterViewModel viewModel = registerFragment.getRegisterViewModel();
                        // With no view model, the click does nothing, not even the offline dialog.
                        if (viewModel != null) {
                            // The typed e-mail is passed through removeWhiteSpaceFromEnd before it
                            // is wrapped in the request that launchValidateEmail sends.
                            RegisterAppRequestPojo pojo = new RegisterAppRequestPojo(ContextUtils.removeWhiteSpaceFromEnd(
                                    binding.emailEditText.getText().toString()));
                            app.register2.RegisterLaunchersKt.launchValidateEmail(viewModel, pojo);
                        }
                    } else {
                        FragmentActivity activity = registerFragment.requireActivity();
                        app.utils.CommonUtils.showNoInternetDialogForFragment(activity);
                    }
                    return;
                }
            default:
                {
                    // Attaching this listener does not navigate; only the next click on
                    // txtLoginWithEmail moves to the register screen.
                    binding.txtLoginWithEmail.setOnClickListener(v -> androidx.navigation.fragment.NavHostFragment.findNavController(registerFragment).navigate(ir.lanrodor.businessrobotandroid.R.id.action_to_registerFragment));
                    return;
                }
        }
    }

    /**
     * Binding first, then fragment, selects mode 1; the other constructor's order selects mode 0.
     */
    public RegisterWithEmailClickListener(FragmentRegisterWithEmailBinding binding, RegisterWithEmailFragment registerFragment) {
        mode = 1;
        this.binding = binding;
        this.registerFragment = registerFragment;
    }
}
