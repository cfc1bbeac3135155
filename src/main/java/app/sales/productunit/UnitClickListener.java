/*
 * Handles clicks in the product unit selection dialog in one of two ways, chosen by which
 * constructor built the listener. The mode-0 path reads the typed unit name and, when the view
 * model knows a shop id, launches an AddProductUnitCoroutine in the view model's scope to add the
 * unit for that shop. The mode-1 path hides the keyboard and animates the content view's height
 * open or shut. The mode-0 path reads the dialog's unitViewModel, and the mode-1 path reads its
 * binding and itemHeight, so these must be set before the first click.
 */
package app.sales.productunit;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.productunit.AddProductUnitCoroutine;
import app.productunit.ProductUnitViewModel;
import app.sales.category.HeightAnimatorListener;
import kotlin.jvm.internal.Intrinsics;
import ir.lanrodor.businessrobotandroid.databinding.SelectDialogBinding;
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_unit.SelectProductUnitDialog;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import util.ContextUtils;
import kotlinx.coroutines.BuildersKt;

public final class UnitClickListener implements View.OnClickListener {

    /**
     * 0 selects the add-unit path and 1 the expand/collapse path; the value is fixed by which
     * constructor runs, not passed as an argument.
     */
    public final int mode;

    public final SelectProductUnitDialog dialog;
    public final SelectDialogBinding binding;

    /**
     * Binding first and dialog second gives mode 0, the add-unit path.
     */
    public UnitClickListener(SelectDialogBinding binding, SelectProductUnitDialog dialog) {
        this.mode = 0;
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Dialog first and binding second gives mode 1, the expand/collapse path.
     */
    public UnitClickListener(SelectProductUnitDialog dialog, SelectDialogBinding binding) {
        this.mode = 1;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                int i = SelectProductUnitDialog.NO_ID;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                EditText etUnit = binding.nameEditText;
                Intrinsics.checkNotNullExpressionValue(etUnit.getText(), "getText(...)");
                // A name that is empty or only whitespace ends the click without any request or
                // message.
                if (StringsKt.isBlank(etUnit.getText())) return;
                ProductUnitViewModel productUnitViewModel = dialog.unitViewModel;
                Integer shopId = productUnitViewModel.shopInfo != null ?
                        productUnitViewModel.shopInfo.getId() : null;

                // With no shop info or no shop id the click does nothing; the id is read again
                // below and asserted non-null before it is passed on.
                if (shopId != null) {
                    Integer shopId1 = productUnitViewModel.shopInfo != null ?
                            productUnitViewModel.shopInfo.getId() : null;
                    Intrinsics.checkNotNull(shopId1);

                    int i2 = shopId1;

                    String unit = etUnit.getText().toString();
                    Intrinsics.checkNotNullParameter(unit, "name");
                    // The insert runs asynchronously in the view model's scope, so this method
                    // returns before the unit is saved, and the work is tied to the view model's
                    // lifetime rather than the dialog's.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(productUnitViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddProductUnitCoroutine(
                            productUnitViewModel,
                            i2, unit, null
                    ));

                }
                break;
            }
            case 1: {
                int i3 = SelectProductUnitDialog.NO_ID;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                SelectDialogBinding selectDialogBinding = dialog.binding;
                Intrinsics.checkNotNull(selectDialogBinding);
                LinearLayout layout = selectDialogBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                ContextUtils.hideKeyboard(layout);
                // A non-zero current height means the content is open, so it animates from
                // itemHeight down to 0; otherwise it animates from 0 up to itemHeight. With
                // itemHeight 300 and a closed view, the height runs from 0 to 300 over 500 ms.
                boolean z = binding.contentView.getHeight() != 0;
                ValueAnimator pause =
                        z ? ValueAnimator.ofInt(dialog.itemHeight, 0)
                                : ValueAnimator.ofInt(0, dialog.itemHeight);
                pause.setDuration(500L);

                // Add a listener to update the height as the animation progresses
                pause.addUpdateListener(new HeightAnimatorListener(binding, 1));
                // Create AnimatorSet to run the animation with an ease-in-out interpolator
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet.play(pause);

                // Start the animation
                animatorSet.start();
            }
        }
    }
}
