package app.questionanswer2;

// Continuation state for QuestionAnswerRemoteSource.fetchAllQuestionAnswers.
public final class FetchQuestionAnswerContinuation extends mf.c_2 {
    public Object result;
    public int label;
    public final QuestionAnswerRemoteSource dataSource;

    public FetchQuestionAnswerContinuation(QuestionAnswerRemoteSource dataSource, kf.e_2 continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption. The lower bits keep the step, so
        // fetchAllQuestionAnswers can continue from the saved point.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.fetchAllQuestionAnswers(this);
    }
}
