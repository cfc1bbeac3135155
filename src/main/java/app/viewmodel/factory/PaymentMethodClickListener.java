/*
 * Click listener that CreditCardAdapter attaches to an inactive card's row (mode 0) and radio
 * button (mode 1). Every mode, including values other than 0 and 1, passes the held card to the
 * adapter's onItemClick. Tapping the row and tapping the radio button therefore do the same thing.
 */
package app.viewmodel.factory;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethodData;

public final class PaymentMethodClickListener implements View.OnClickListener {
    public final int mode;
    public final CreditCardAdapter adapter;
    public final PaymentMethodData item;

    public PaymentMethodClickListener(CreditCardAdapter adapter, PaymentMethodData item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PaymentMethodData item = this.item;
        CreditCardAdapter adapter = this.adapter;
        // The two branches are identical, so mode only tells the attached listeners apart and does
        // not change the outcome.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.onItemClick.invoke(item);
                return;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.onItemClick.invoke(item);
                return;
        }
    }
}
