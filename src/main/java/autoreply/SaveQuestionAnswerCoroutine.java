/*
 * Suspendable block that turns a QuestionAnswerRequest into a QuestionAnswerDto and hands it to an
 * insert job. It copies the id, question, answer and contain flag one field at a time. It then
 * launches InsertQuestionAnswerLauncher in the view model's scope and returns Unit at once,
 * without waiting for the insert. The insert therefore keeps running after this block finishes,
 * and lives as long as the view model's scope.
 */
package autoreply;

import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto;
import ir.lanrodor.core.model.remote.question_answer.QuestionAnswerRequest;

public final class SaveQuestionAnswerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final QuestionAnswerViewModel parent;
    public final QuestionAnswerRequest request;

    public SaveQuestionAnswerCoroutine(QuestionAnswerViewModel questionAnswerViewModel, QuestionAnswerRequest questionAnswerRequest, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.parent = questionAnswerViewModel;
        this.request = questionAnswerRequest;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SaveQuestionAnswerCoroutine(this.parent, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveQuestionAnswerCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The argument order must match QuestionAnswerDto's constructor: id, question, answer,
        // contain flag.
        QuestionAnswerDto questionAnswerDto = new QuestionAnswerDto(this.request.getId(), this.request.getQuestion(), this.request.getAnswer(), this.request.isContain());
        QuestionAnswerViewModel questionAnswerViewModel = this.parent;
        // getClass() has no effect here except to throw NullPointerException if parent is null.
        questionAnswerViewModel.getClass();
        // Fire and forget: an insert failure goes to the view model scope, not back to this
        // block's caller.
        kotlinx.coroutines.BuildersKt.launch(questionAnswerViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InsertQuestionAnswerLauncher(questionAnswerViewModel, questionAnswerDto, null));
        return kotlin.Unit.INSTANCE;
    }
}
