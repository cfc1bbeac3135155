/*
 * Holds one non-null repository, fixed at construction; every variant, including values other than
 * 1 and 2 that go to default, runs the same null check under the name repository and the same
 * assignment.
 */
package app.questionanswer3;

import app.questionanswer2.QuestionAnswerRepository;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionAnswerReplyUseCase {

    /**
     * Public and final, so callers read the repository directly and it cannot be replaced after
     * construction.
     */
    public final QuestionAnswerRepository repository;


    public QuestionAnswerReplyUseCase(final QuestionAnswerRepository repository, final int variant) {
        switch (variant) {
            default: {
                Intrinsics.checkNotNullParameter((Object)repository, "repository");
                this.repository = repository;
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Object)repository, "repository");
                this.repository = repository;
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Object)repository, "repository");
                this.repository = repository;
                break;
            }
        }
    }
}
