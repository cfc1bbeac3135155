/*
 * Turns a string resource id into a toast on the create-shop fragment. invoke unboxes the Number
 * argument, and create stores it in messageResId on a fresh instance. invokeSuspend then resolves
 * the string through the fragment's resources and shows it.
 */
package app.createshop;

import app.ui.toast.ToastBase;
import app.utils.CommonUtils;

import ir.lanrodor.businessrobotandroid.presentation.sales_menu.create_shop.CreateShopFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import toast.MenuReplyKind;

public final class ShowToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int messageResId;
    public final CreateShopFragment fragment;

    public ShowToastCoroutine(CreateShopFragment createShopFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = createShopFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowToastCoroutine showToastCoroutine = new ShowToastCoroutine(this.fragment, continuation);
        // Any Number subtype is accepted, and intValue narrows it; a Long id, for example, is cut
        // down to an int.
        showToastCoroutine.messageResId = ((Number) obj).intValue();
        return showToastCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return ((ShowToastCoroutine) create(Integer.valueOf(intValue), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        int messageRes = messageResId;
        int duration = ToastBase.DURATION_SHORT;
        // requireContext throws if the fragment was detached before the id arrived. An id that
        // does not name a string resource makes getString throw Resources.NotFoundException.
        MenuReplyKind.makeToast(this.fragment.requireContext(),
                        this.fragment.requireContext().getResources().getString(messageRes), 1, 24)
                .show();
        return Unit.INSTANCE;
    }
}
