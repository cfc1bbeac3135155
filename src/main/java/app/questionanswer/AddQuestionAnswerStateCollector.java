/*
 * Coroutine body that reacts to one ResultState for the add-question-answer screen by driving the
 * fragment's waiting dialog and navigation. create stores the incoming state in result. invoke
 * builds a fresh instance per state and runs invokeSuspend once. invokeSuspend branches on the
 * state's type: loading shows the waiting dialog, loaded dismisses it and navigates back when the
 * payload is true, and failed dismisses it and shows a warning dialog. It never returns the
 * suspended marker, so each state is handled completely before invoke returns.
 */
package app.questionanswer;

import android.content.Context;
import android.view.View;

import app.dialog.DecaDialog;
import app.dialog.DialogType;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.presentation.question_answer.view.fragment.AddQuestionAnswerFragment;

import result.FailedState;
import result.LoadedState;
import result.LoadingState;
import result.ResultState;

import app.utils.CommonUtils;

import androidx.navigation.Navigation;
/**
 * The arity 2 passed to the superclass matches Function2: one state value plus the continuation.
 */
public final class AddQuestionAnswerStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    public final AddQuestionAnswerFragment fragment;

    public AddQuestionAnswerStateCollector(AddQuestionAnswerFragment addQuestionAnswerFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = addQuestionAnswerFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        AddQuestionAnswerStateCollector addQuestionAnswerStateCollector = new AddQuestionAnswerStateCollector(this.fragment, continuation);
        addQuestionAnswerStateCollector.result = value;
        return addQuestionAnswerStateCollector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        AddQuestionAnswerStateCollector addQuestionAnswerStateCollector = (AddQuestionAnswerStateCollector) create((ResultState) state, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        addQuestionAnswerStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(outcome);
        ResultState resultState = (ResultState) this.result;
        boolean loading = resultState instanceof LoadingState;
        AddQuestionAnswerFragment addQuestionAnswerFragment = this.fragment;
        // getDecaDialogWaiting may return null. In that case the dialog steps are skipped, but
        // navigation and the warning dialog still run.
        if (loading) {
            DecaDialog decaDialogWaiting = addQuestionAnswerFragment.getDecaDialogWaiting();
            if (decaDialogWaiting != null) {
                decaDialogWaiting.show();
            }
        } else if (resultState instanceof LoadedState) {
            DecaDialog decaDialogWaiting = addQuestionAnswerFragment.getDecaDialogWaiting();
            if (decaDialogWaiting != null) {
                decaDialogWaiting.dismiss();
            }
            // The loaded payload is cast to Boolean. true navigates up and leaves the form; false
            // only dismisses the dialog and keeps the user on the screen. A payload of any other
            // type throws ClassCastException.
            if (((Boolean) ((LoadedState) resultState).data).booleanValue()) {
                View rootView = addQuestionAnswerFragment.requireView();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootView, "requireView(...)");
                Navigation.findNavController(rootView).navigateUp();
            }
        } else if (resultState instanceof FailedState) {
            DecaDialog decaDialogWaiting = addQuestionAnswerFragment.getDecaDialogWaiting();
            if (decaDialogWaiting != null) {
                decaDialogWaiting.dismiss();
            }
            // A new warning dialog is built for every failure, with the server-error title and the
            // try-again message taken from string resources.
            Context context = addQuestionAnswerFragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            DialogType dialogType = DialogType.WARNING;
            DecaDialog warningDialog = new DecaDialog(context, dialogType, false, 12);
            String string = addQuestionAnswerFragment.requireContext().getString(R.string.server_error);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            warningDialog.setTitle(string);
            warningDialog.setMessage(addQuestionAnswerFragment.requireContext().getString(R.string.please_try_again));
            // The OK action is the static DialogActions.SERVER_ERROR_OK handler.
            warningDialog.setOkListener(DialogActions.SERVER_ERROR_OK);
            warningDialog.show();
        }
        // A ResultState of any other type reaches this return untouched, leaving the dialog as it
        // was.
        return kotlin.Unit.INSTANCE;
    }
}
