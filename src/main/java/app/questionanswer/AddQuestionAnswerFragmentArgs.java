/*
 * Navigation argument holder for the add-question-answer screen, carrying one required
 * QuestionAnswerDto under the key "questionAnswer". fromBundle rebuilds it from a Bundle, and
 * equals, hashCode and toString all depend only on that DTO.
 */
package app.questionanswer;

import android.os.Bundle;
import android.os.Parcelable;

import args.BundleArgs;

import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto;

import java.io.Serializable;

public final class AddQuestionAnswerFragmentArgs implements androidx.navigation.NavArgs {
    public final QuestionAnswerDto questionAnswer;

    public AddQuestionAnswerFragmentArgs(QuestionAnswerDto questionAnswerDto) {
        this.questionAnswer = questionAnswerDto;
    }

    /**
     * Throws IllegalArgumentException when the key is absent or maps to null. Throws
     * UnsupportedOperationException when the DTO type is neither Parcelable nor Serializable. The
     * type check runs before any value is read.
     */
    public static final AddQuestionAnswerFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgs.hasArgument("bundle", bundle, AddQuestionAnswerFragmentArgs.class, "questionAnswer")) {
            throw new IllegalArgumentException("Required argument \"questionAnswer\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(QuestionAnswerDto.class) && !Serializable.class.isAssignableFrom(QuestionAnswerDto.class)) {
            throw new UnsupportedOperationException(QuestionAnswerDto.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns the stored object untyped. The cast throws ClassCastException if
        // something other than a QuestionAnswerDto is stored under the key.
        QuestionAnswerDto questionAnswerDto = (QuestionAnswerDto) bundle.get("questionAnswer");
        if (questionAnswerDto == null) {
            throw new IllegalArgumentException("Argument \"questionAnswer\" is marked as non-null but was passed a null value.");
        }
        return new AddQuestionAnswerFragmentArgs(questionAnswerDto);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddQuestionAnswerFragmentArgs)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.questionAnswer, ((AddQuestionAnswerFragmentArgs) obj).questionAnswer);
    }

    @Override
    public final int hashCode() {
        // Matches equals, because both depend on questionAnswer alone.
        return this.questionAnswer.hashCode();
    }

    @Override
    public final String toString() {
        return "AddQuestionAnswerFragmentArgs(questionAnswer=" + this.questionAnswer + ")";
    }
}
