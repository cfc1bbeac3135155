/*
 * Pairs the local and remote question-answer sources so callers reach both through one object.
 * Both are final and stored as given.
 */
package app.questionanswer2;

public final class QuestionAnswerRepository {
    public final QuestionAnswerLocalDataSource localDataSource;
    public final QuestionAnswerRemoteSource remoteDataSource;

    public QuestionAnswerRepository(QuestionAnswerLocalDataSource questionAnswerLocalDataSource, QuestionAnswerRemoteSource questionAnswerRemoteDataSource) {
        this.localDataSource = questionAnswerLocalDataSource;
        this.remoteDataSource = questionAnswerRemoteDataSource;
    }
}
