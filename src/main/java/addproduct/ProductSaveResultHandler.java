/*
 * Coroutine body that reacts to one result of a product add or update. It turns the loading
 * indicator on for a LoadingResult and off for anything else. On a SuccessResult it passes the
 * response meta to DialogHelper.checkMeta. Any non-null answer shows the meta message as a toast
 * and navigates with a NavigateBackEvent. create builds a fresh handler holding the incoming
 * result in value, and invoke runs it at once with Unit as the resume value.
 */
package addproduct;

import android.content.Context;

import androidx.fragment.app.Fragment;

import util.result.LoadingResult;
import util.result.Result;
import util.result.SuccessResult;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.product.products.add_new_product.AddProductFragment;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.product.Product;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.utils.CommonUtils;

import kotlin.jvm.functions.Function2;

import v4.DialogHelper;

import toast.MenuReplyKind;

import app.ui.toast.ToastBase;

public final class ProductSaveResultHandler extends SuspendLambda implements Function2 {
    /**
     * The result being handled. It is set by create before invokeSuspend casts it to Result.
     */
    public Object value;
    public final AddProductFragment fragment;

    public ProductSaveResultHandler(AddProductFragment addProductFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = addProductFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProductSaveResultHandler productSaveResultHandler = new ProductSaveResultHandler(this.fragment, continuation);
        productSaveResultHandler.value = value;
        return productSaveResultHandler;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        return ((ProductSaveResultHandler) create((Result) result, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any UI work is done.
        CommonUtils.rethrowFailure(previousResult);
        Result result = (Result) this.value;
        boolean isLoading = result instanceof LoadingResult;
        Fragment fragment = this.fragment;
        // Called for every result, so an error result also hides the indicator.
        DialogHelper.setLoading(fragment, isLoading);
        boolean isSuccess = result instanceof SuccessResult;
        Unit unit = Unit.INSTANCE;
        if (isSuccess) {
            Product product = (Product) result.data;
            String message = null;
            Boolean isValid = DialogHelper.checkMeta(fragment, product != null ? product.getMeta() : null);
            // Any non-null answer, false included, leads to the toast and navigation; only null
            // stops here.
            if (isValid != null) {
                isValid.booleanValue();
                int duration = ToastBase.DURATION_SHORT;
                Context requireContext = fragment.requireContext();
                Product savedProduct = (Product) result.data;
                if (savedProduct != null) {
                    Meta meta = savedProduct.getMeta();
                    if (meta != null) {
                        message = meta.getMessage();
                    }
                }
                // message stays null when the product or its meta is missing, and the toast is
                // still shown.
                MenuReplyKind.make(requireContext, message, 0, 28).show();
                NavHostFragment.findNavController(fragment).navigate(new NavigateBackEvent());
            }
        }
        return unit;
    }
}
