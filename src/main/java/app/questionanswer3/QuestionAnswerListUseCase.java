/*
 * Holds one non-null repository, fixed at construction. All variants store the argument the same
 * way; they differ only in the parameter name reported when the argument is null, which is
 * questionAnswerRepository for variant 1 and repository for any other value.
 */
package app.questionanswer3;

import app.questionanswer2.QuestionAnswerRepository;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionAnswerListUseCase {

    public final QuestionAnswerRepository repository;


    /**
     * Values other than 1 and 2 fall into default, so any int is accepted.
     */
    public QuestionAnswerListUseCase(final QuestionAnswerRepository questionAnswerRepository, final int variant) {
        switch (variant) {
            default: {
                Intrinsics.checkNotNullParameter((Object)questionAnswerRepository, "repository");
                this.repository = questionAnswerRepository;
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Object)questionAnswerRepository, "questionAnswerRepository");
                this.repository = questionAnswerRepository;
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Object)questionAnswerRepository, "repository");
                this.repository = questionAnswerRepository;
                break;
            }
        }
    }
}
