/*
 * Shows saved payment cards in a RecyclerView. Each row has a card number, an active-state radio
 * button, a bank logo and a delete menu that starts hidden. The items list is filled from outside:
 * PaymentMethodsCollector clears it, adds the sorted cards and calls notifyDataSetChanged, while
 * the adapter only reads it. onCreateViewHolder builds a checked binding for each row.
 * onBindViewHolder connects the row's views to the two callbacks passed in at construction, one
 * for deleting a card and one for choosing an inactive card.
 */
package app.viewmodel.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import util.ContextUtils;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import ir.lanrodor.businessrobotandroid.databinding.ItemCreditCardBinding;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethodData;

import java.util.ArrayList;

public final class CreditCardAdapter extends RecyclerView.Adapter {
    /**
     * The entries are PaymentMethodData and may include nulls. Its size is the row count.
     */
    public final ArrayList items;

    /**
     * Receives the card whose delete menu entry was tapped.
     */
    public final Function1 onDeleteClick;

    /**
     * Receives an inactive card when its row or its radio button is tapped. Active cards get no
     * listener that reaches this callback.
     */
    public final Function1 onItemClick;

    /**
     * The first argument is the delete callback and the second is the item-click callback, so
     * swapping them would swap the two behaviours.
     */
    public CreditCardAdapter(Function1 function1, Function1 function12) {
        this.onDeleteClick = function1;
        this.onItemClick = function12;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns CreditCardViewHolder.
        CreditCardViewHolder creditCardViewHolder = (CreditCardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(creditCardViewHolder, "holder");
        PaymentMethodData paymentMethodData = (PaymentMethodData) this.items.get(i);
        // Null entries return here, and nothing is bound to the holder for them. Cards with a null
        // or blank number clear the holder and return.
        if (paymentMethodData != null) {
            ItemCreditCardBinding binding = creditCardViewHolder.binding;
            String cardNo = paymentMethodData.getCardNo();
            if (cardNo == null || StringsKt.isBlank(cardNo)) {
                // Holders are recycled, so every listener and the logo are cleared here. Otherwise
                // a holder that last showed a valid card would keep that card's click handlers and
                // image.
                binding.tvCardNumber.setText(cardNo);
                binding.rbCreditCard.setChecked(false);
                binding.rbCreditCard.setOnClickListener(null);
                binding.imgContextMenu.setOnClickListener(null);
                binding.linearLayout2.setOnClickListener(null);
                binding.linearLayout2.setOnLongClickListener(null);
                binding.menuDelete.setOnClickListener(null);
                Glide.with(binding.getRoot().getContext()).clear(binding.imgBankLogo);
                return;
            }
            // Tapping the menu icon and long-pressing the row both toggle the same delete menu.
            // Returning true from the long press consumes it.
            binding.imgContextMenu.setOnClickListener(v -> creditCardViewHolder.updateMenuVisibility());
            View linearLayout = binding.linearLayout2;
            linearLayout.setOnLongClickListener(v -> { creditCardViewHolder.updateMenuVisibility(); return true; });
            CreditCardAdapter creditCardAdapter = creditCardViewHolder.adapter;
            // The menu must be showing to be tapped, so this toggle hides it before the card is
            // passed to the delete callback.
            binding.menuDelete.setOnClickListener(v -> { creditCardViewHolder.updateMenuVisibility(); creditCardAdapter.onDeleteClick.invoke(paymentMethodData); });
            // Only inactive cards can be chosen. For an active card the row and radio button get
            // null listeners, which also removes listeners left over from an earlier binding. Both
            // listener modes end in onItemClick.
            if (!paymentMethodData.isActive()) {
                linearLayout.setOnClickListener(new PaymentMethodClickListener(creditCardAdapter, paymentMethodData, 0));
                binding.rbCreditCard.setOnClickListener(new PaymentMethodClickListener(creditCardAdapter, paymentMethodData, 1));
            } else {
                linearLayout.setOnClickListener(null);
                binding.rbCreditCard.setOnClickListener(null);
            }
            binding.rbCreditCard.setChecked(paymentMethodData.isActive());
            TextView textView = binding.tvCardNumber;
            textView.setText(paymentMethodData.getCardNo());
            // An active card's number is shown in green and the others in the default text colour.
            textView.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), paymentMethodData.isActive() ? R.color.green : R.color.default_text_color));
            String cardNo2 = paymentMethodData.getCardNo();
            // This cannot be null, because a null or blank number returned earlier.
            Intrinsics.checkNotNull(cardNo2);
            // Dashes are removed before the logo lookup, so "1234-5678" is looked up as
            // "12345678". When the lookup returns null, the logo image is cleared.
            Integer v = ContextUtils.bankLogoOf(StringsKt.replace(cardNo2, "-", "", false));
            if (v != null) {
                int intValue = v.intValue();
                Glide.with(binding.getRoot().getContext()).load(intValue).into(binding.imgBankLogo);
            } else {
                Glide.with(binding.getRoot().getContext()).clear(binding.imgBankLogo);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_credit_card, viewGroup, false);
        // missingId always names the view currently being looked up. If any lookup returns null,
        // the nested ifs fall through with that id. For example, a missing tv_card_number ends in
        // "Missing required view with ID: " plus that resource name.
        int missingId = R.id.img_bank_logo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
        if (imageView != null) {
            missingId = R.id.img_context_menu;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
            if (imageView2 != null) {
                missingId = R.id.linearLayout2;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, missingId);
                if (linearLayout != null) {
                    missingId = R.id.menu_delete;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, missingId);
                    if (cardView != null) {
                        missingId = R.id.rb_credit_card;
                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, missingId);
                        if (radioButton != null) {
                            missingId = R.id.textView6;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                            if (textView != null) {
                                missingId = R.id.tv_card_number;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                if (textView2 != null) {
                                    // All seven child views were found, and the root view is cast
                                    // to ConstraintLayout.
                                    ItemCreditCardBinding binding = new ItemCreditCardBinding((ConstraintLayout) inflate, imageView, imageView2, linearLayout, cardView, radioButton, textView, textView2);
                                    return new CreditCardViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
