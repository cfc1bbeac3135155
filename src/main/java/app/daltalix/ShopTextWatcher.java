/*
 * One TextWatcher class serves three text fields, chosen by fieldIndex: 0 for the description, 1
 * for the welcome message, and any other value for the last message. After each edit it rewrites
 * the matching title view through DialogHelper.setTitleWithCounter, passing the title string and
 * the current text length. The before-change and on-change callbacks do nothing.
 */
package app.daltalix;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import ir.lanrodor.businessrobotandroid.databinding.FragmentUpdateShopSettingsBinding;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.update_shop_settings.UpdateDaltaLixFragment;

import v4.DialogHelper;

public final class ShopTextWatcher implements TextWatcher {

    public final FragmentUpdateShopSettingsBinding binding;
    public final UpdateDaltaLixFragment fragment;
    public final int fieldIndex;

    public ShopTextWatcher(FragmentUpdateShopSettingsBinding binding, UpdateDaltaLixFragment fragment, int fieldIndex) {
        this.binding = binding;
        this.fragment = fragment;
        this.fieldIndex = fieldIndex;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // fieldIndex is fixed for each instance, so each field needs its own watcher. Any value
        // other than 0 or 1, including negative values, updates lastMessageText.
        switch (fieldIndex) {
            case 0:
                // descriptionAndRulesText
                if (s != null) {
                    TextView descriptionView = binding.descriptionAndRulesText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(descriptionView, "txtShopDescriptionAndRules");
                    String descriptionTitle = fragment.getString(R.string.shop_description_and_rules);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(descriptionTitle, "getString(...)");
                    // length() counts UTF-16 chars over the whole current text, not just the
                    // change. For example, "Hi!" passes 3, and some emoji count as 2.
                    DialogHelper.setTitleWithCounter(descriptionView, descriptionTitle, s.length());
                }
                break;

            case 1:
                // welcomeMessageText
                if (s != null) {
                    TextView welcomeView = binding.welcomeMessageText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(welcomeView, "txtShopWelcomeMessage");
                    String welcomeMsgTitle = fragment.getString(R.string.shop_welcome_message_in_beginning);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(welcomeMsgTitle, "getString(...)");
                    DialogHelper.setTitleWithCounter(welcomeView, welcomeMsgTitle, s.length());
                }
                break;

            default:
                // lastMessageText
                if (s != null) {
                    TextView lastMessageView = binding.lastMessageText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lastMessageView, "txtShopLastMessage");
                    String lastMessageTitle = fragment.getString(R.string.shop_last_message_after_successful_transaction);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lastMessageTitle, "getString(...)");
                    DialogHelper.setTitleWithCounter(lastMessageView, lastMessageTitle, s.length());
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
