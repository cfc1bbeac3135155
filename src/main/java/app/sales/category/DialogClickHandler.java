/*
 * Click listener for the category selection dialog, with two behaviours chosen by which
 * constructor built it. Submitting launches FetchCategoryByKeywordCoroutine in the view model's
 * scope with the shop id and the typed name. Toggling hides the keyboard and animates the content
 * panel between height 0 and the dialog's itemHeight over 500 ms. Either path quietly does nothing
 * when its precondition fails, such as blank text or missing shop info.
 */
package app.sales.category;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.catalog.FetchCategoryByKeywordCoroutine;
import app.catalog.ProductCategoryViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.select_category.SelectProductCategoryDialog;
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData;

import util.ContextUtils;
import kotlinx.coroutines.BuildersKt;

import ir.lanrodor.businessrobotandroid.databinding.SelectDialogBinding;

import androidx.lifecycle.ViewModelKt;

public final class DialogClickHandler implements View.OnClickListener {
    // 0 submits the entered category name, 1 expands or collapses the panel
    public final int type;
    public final SelectDialogBinding binding;
    public final SelectProductCategoryDialog dialog;

    /**
     * Argument order alone picks the behaviour: dialog first gives the panel toggle.
     */
    public DialogClickHandler(SelectProductCategoryDialog selectProductCategoryDialog, SelectDialogBinding selectDialogBinding) {
        this.type = 1;
        this.dialog = selectProductCategoryDialog;
        this.binding = selectDialogBinding;
    }

    @Override
    public final void onClick(View view) {
        ValueAnimator ofInt;
        int type = this.type;
        SelectDialogBinding binding = this.binding;
        SelectProductCategoryDialog dialog = this.dialog;
        // Any type other than 0 falls through to the toggle branch.
        switch (type) {
            case 0:
                int noId = SelectProductCategoryDialog.NO_ID;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                EditText editText = binding.nameEditText;
                Editable text = editText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // Blank means empty or whitespace only, so text such as "  " sends nothing.
                if (!StringsKt.isBlank(text)) {
                    ProductCategoryViewModel viewModel = dialog.categoryViewModel;
                    ShopInfoData shopInfoData = viewModel.shopInfo;
                    // If shop info has not loaded yet, the click is ignored even with a valid
                    // name.
                    if ((shopInfoData != null ? Integer.valueOf(shopInfoData.getId()) : null) != null) {
                        ShopInfoData shopInfoData2 = viewModel.shopInfo;
                        Intrinsics.checkNotNull(shopInfoData2);
                        int id = shopInfoData2.getId();
                        String name = editText.getText().toString();
                        Intrinsics.checkNotNullParameter(name, "name");
                        // The coroutine runs in the view model's scope, so it continues after the
                        // click returns and is cancelled when the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchCategoryByKeywordCoroutine(viewModel, id, name, null));
                        return;
                    }
                    return;
                }
                return;
            default:
                int noIdCopy = SelectProductCategoryDialog.NO_ID;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                SelectDialogBinding dialogBinding = dialog.binding;
                Intrinsics.checkNotNull(dialogBinding);
                LinearLayout linearLayout = dialogBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                ContextUtils.hideKeyboard(linearLayout);
                // Height 0 means collapsed, so the panel animates open from 0 to itemHeight. Any
                // other height, including one partway through an animation, animates closed from
                // itemHeight to 0.
                if (binding.contentView.getHeight() != 0) {
                    ofInt = ValueAnimator.ofInt(new int[]{dialog.itemHeight, 0});
                } else {
                    ofInt = ValueAnimator.ofInt(new int[]{0, dialog.itemHeight});
                }
                ofInt.setDuration(500);
                // Each animation frame's value goes to a HeightAnimatorListener built on this
                // binding.
                ofInt.addUpdateListener(new HeightAnimatorListener(binding, 0));
                AnimatorSet animatorSet = new AnimatorSet();
                // Eases the start and end of the 500 ms run, not a linear change.
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet.play(ofInt);
                animatorSet.start();
                return;
        }
    }

    /**
     * Binding first gives the submit behaviour.
     */
    public DialogClickHandler(SelectDialogBinding selectDialogBinding, SelectProductCategoryDialog selectProductCategoryDialog) {
        this.type = 0;
        this.binding = selectDialogBinding;
        this.dialog = selectProductCategoryDialog;
    }
}
