/*
 * Carries the suspended state of the remote save: result receives the value it resumed with, and
 * label records the step reached.
 */
package app.questionanswer2;

// Continuation state for QuestionAnswerRemoteSource.saveQuestionAnswer.
public final class SyncQuestionAnswerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final QuestionAnswerRemoteSource dataSource;

    public SyncQuestionAnswerContinuation(QuestionAnswerRemoteSource dataSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumption before saveQuestionAnswer is
        // re-entered with a null argument.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.saveQuestionAnswer(null, this);
    }
}
