/*
 * A suspend lambda that shows an attention dialog for a string resource id. create copies its
 * integer argument into messageResId on a fresh instance. invoke builds that instance and runs
 * invokeSuspend straight away, then returns Unit. invokeSuspend opens an info dialog with the
 * attention title, the resolved message and a button that closes the dialog.
 */
package app.register;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.dialog.DecaDialog;
import app.dialog.DialogType;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.register.view.RegisterWithEmailFragment;

public final class ShowAttentionDialogLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int messageResId;
    public final RegisterWithEmailFragment fragment;

    public ShowAttentionDialogLambda(RegisterWithEmailFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        ShowAttentionDialogLambda lambda = new ShowAttentionDialogLambda(fragment, continuation);
        // The argument must be a Number; its int value becomes the resource id that invokeSuspend
        // resolves.
        lambda.messageResId = ((Number) o).intValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int intValue = ((Number) o).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
        ShowAttentionDialogLambda lambda = (ShowAttentionDialogLambda) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so the dialog is shown before invoke returns.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the incoming result holds a failure, it is thrown here and no dialog appears.
        kotlin.ResultKt.throwOnFailure(result);
        int messageResId = this.messageResId;
        Fragment fragment = this.fragment;
        Context context = fragment.requireContext();
        DecaDialog dialog = new DecaDialog(context, DialogType.INFO, false, 12);
        String title = fragment.getString(R.string.attention);
        dialog.setTitle(title);
        // messageResId must be a valid string resource, or getString throws.
        dialog.setMessage(fragment.getString(messageResId));
        dialog.setOkListener(DialogConfigAction.Companion.getCLOSE_BUTTON());
        dialog.show();
        return Unit.INSTANCE;
    }
}
