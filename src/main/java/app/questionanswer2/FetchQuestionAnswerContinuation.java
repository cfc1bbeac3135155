/*
 * Carries the suspended state of the remote fetch: result receives the value it resumed with, and
 * label records the step reached.
 */
package app.questionanswer2;

// Continuation state for QuestionAnswerRemoteSource.fetchAllQuestionAnswers.
public final class FetchQuestionAnswerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final QuestionAnswerRemoteSource dataSource;

    public FetchQuestionAnswerContinuation(QuestionAnswerRemoteSource dataSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumption, so the re-entered call reuses it
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.fetchAllQuestionAnswers(this);
    }
}
