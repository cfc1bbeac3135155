/*
 * Handles clicks on the server-reply screen, with the action code choosing one of four behaviors.
 * 0 navigates back; 1 sends a test request with the typed URL and header; 2 saves those values,
 * but only for a user who has paid; any other code opens the help page. Actions 1 and 2 require
 * fragment.validateInputs() to pass. They take the URL from the fragment's url field and the
 * header from the binding. Both throw if serverViewModel has not been assigned yet.
 */
package app.serverreply;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.inject.LoggingViewModel;
import app.server.sync.CallViewModel;
import app.server.sync.ServerSaveDispatcher;
import app.ui.toast.ToastBase;
import app.utils.CommonUtils;

import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.common.HelpType;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ServerDto;
import ir.lanrodor.businessrobotandroid.presentation.server_reply.view.ServerReplyFragment;

import ir.lanrodor.businessrobotandroid.databinding.FragmentServerReplyBinding;

import toast.MenuReplyKind;

public final class ServerReplyClickListener implements View.OnClickListener {
    public final int action;
    public final ServerReplyFragment fragment;

    public ServerReplyClickListener(ServerReplyFragment serverReplyFragment, int action) {
        this.action = action;
        this.fragment = serverReplyFragment;
    }

    @Override
    public final void onClick(View view) {
        Object valueOf;
        switch (action) {
            case 0:
                int backValue = ServerReplyFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).popBackStack();
                return;

            case 1:
                int sendValue = ServerReplyFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.validateInputs()) {
                    CallViewModel callViewModel = fragment.serverViewModel;
                    EditText editText = null;
                    // serverViewModel is assigned after construction, so reaching this point
                    // before assignment throws UninitializedPropertyAccessException.
                    if (callViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("serverViewModel");
                        throw null;
                    }
                    String url = fragment.url;
                    FragmentServerReplyBinding binding = fragment.binding;
                    // A missing binding or field gives null, and String.valueOf turns null into
                    // the text "null". The request then carries that literal instead of an empty
                    // header key.
                    if (binding == null || (editText = binding.edtMainName) == null) {
                        valueOf = null;
                    } else {
                        valueOf = editText.getText();
                    }
                    String headerKey = String.valueOf(valueOf);
                    // valueOf is reused here. When binding is null it keeps the earlier null, so
                    // headerValue also becomes "null".
                    if (binding != null) {
                        editText = binding.edtMainValue;
                        if (editText != null) {
                            valueOf = editText.getText();
                        } else {
                            valueOf = null;
                        }
                    }
                    String headerValue = String.valueOf(valueOf);
                    Intrinsics.checkNotNullParameter(url, "url");
                    // The server's answer comes back through errors, as a toast.
                    callViewModel.sendTestRequest(url, headerKey, headerValue);
                    // The toast appears right after sendTestRequest returns and does not wait for
                    // any reply.
                    int duration = ToastBase.DURATION_SHORT;
                    MenuReplyKind.makeToast(fragment.requireContext(),
                                    fragment.requireContext().getResources().getString(R.string.request_sent),
                                    0, 24)
                            .show();
                }
                return;

            case 2:
                int saveValue = ServerReplyFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The purchased flag gates only saving. An unpaid user is sent to the purchase
                // screen, and nothing is validated or stored.
                if (fragment.getAnalyticsTracker().purchased) {
                    if (fragment.validateInputs()) {
                        CallViewModel callViewModel = fragment.serverViewModel;
                        if (callViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("serverViewModel");
                            throw null;
                        }
                        String url = fragment.url;
                        FragmentServerReplyBinding binding = fragment.binding;
                        EditText headerKeyInput;
                        String headerKey = String.valueOf((binding == null || (headerKeyInput = binding.edtMainName) == null) ? null : headerKeyInput.getText());
                        EditText headerValueInput = binding != null ? binding.edtMainValue : null;
                        String headerValue = String.valueOf(headerValueInput != null ? headerValueInput.getText() : null);
                        // The save branch turns a missing header key or value into "null" in the
                        // same way as the test branch.
                        ServerDto dto = new ServerDto(url, headerKey, headerValue);
                        // The save runs in a coroutine launched on the view model. With default
                        // start, launch returns at once, so the success toast below appears before
                        // the save finishes.
                        BuildersKt.launch(callViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new ServerSaveDispatcher(callViewModel, dto, null));
                        int duration = ToastBase.DURATION_SHORT;
                        MenuReplyKind.makeToast(fragment.requireContext(),
                                        fragment.requireContext().getResources().getString(R.string.information_saved), 0, 24)
                                .show();
                    }
                } else {
                    int duration = ToastBase.DURATION_SHORT;
                    MenuReplyKind.makeToast(fragment.requireContext(),
                                    fragment.requireContext().getString(R.string.option_requires_payment), 1, 24)
                            .show();
                    // The payment toast is queued before navigating, so it can still be visible on
                    // the purchase screen.
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_serverReplyFragment_to_purchaseFragment, null, null);
                }
                return;

            default:
                int helpValue = ServerReplyFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws if the fragment is detached; the help address is taken
                // from HelpType.TYPE_SERVER_REPLY.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                CommonUtils.openUrl(activity, HelpType.TYPE_SERVER_REPLY.getUrl(), null, 6);
        }
    }
}
