package app.questionanswer3;

import app.questionanswer2.QuestionAnswerRepository;

import intrinsics.Intrinsics;

public final class QuestionAnswerReplyUseCase {

    public final QuestionAnswerRepository repository;


    /**
     * All three branches do the same thing, so the variant has no effect on the stored state. A
     * null repository fails the check in every case.
     */
    public QuestionAnswerReplyUseCase(final QuestionAnswerRepository repository, final int variant) {
        switch (variant) {
            default: {
                Intrinsics.checkNotNullParameter("repository", (Object)repository);
                this.repository = repository;
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter("repository", (Object)repository);
                this.repository = repository;
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter("repository", (Object)repository);
                this.repository = repository;
                break;
            }
        }
    }
}
