/*
 * Serves two header fields of the server-reply form: index 0 clears the header-name error, and any
 * other index clears the header-value error. Only afterTextChanged acts, and it hides the error
 * once the field holds at least one character. This watcher never makes an error visible again.
 */
package app.serverreply;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ir.lanrodor.businessrobotandroid.databinding.FragmentServerReplyBinding;

/** Hides the matching error view once the watched field has text. */
public final class HideErrorTextWatcher implements TextWatcher {
    /**
     * Picks which error view to hide. Only 0 is tested, so 1 or any other value targets
     * txtErrorHeaderValue.
     */
    public final int index;

    public final FragmentServerReplyBinding binding;

    public HideErrorTextWatcher(FragmentServerReplyBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int index = this.index;
        FragmentServerReplyBinding binding = this.binding;
        switch (index) {
            case 0:
                // Null or empty text leaves the error as it is; for example, deleting the last
                // character does not bring the error back.
                if (editable != null && editable.length() > 0) {
                    binding.txtErrorHeaderName.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                if (editable != null && editable.length() > 0) {
                    binding.txtErrorHeaderValue.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
