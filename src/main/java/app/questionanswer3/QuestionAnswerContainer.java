/*
 * Bundles thirteen use-case instances of four kinds so a caller can receive them as one value. The
 * constructor stores each argument as given, without null checks, into a public final field;
 * equals, hashCode and toString then read all thirteen fields in declaration order. Because the
 * use-case classes shown here do not override equals or hashCode, two containers compare equal
 * only when they hold the same instances in every slot, and the hash follows those instances'
 * identity hashes. Three accessors return single slots.
 */
package app.questionanswer3;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionAnswerContainer {

    public final QuestionAnswerReplyUseCase deleteQuestionAnswerUseCase;
    public final QuestionAnswerReplyUseCase setQuestionAnswerUseCase;
    public final QuestionAnswerByIdUseCase getQuestionAnswerByIdUseCase;
    public final QuestionAnswerListUseCase updateQuestionAnswerUseCase;
    public final QuestionAnswerByIdUseCase deleteQuestionAnswerByIdsUseCase;
    public final QuestionAnswerReplyUseCase getQuestionAnswerReplyUseCase;
    public final QuestionAnswerListUseCase getQuestionAnswersUseCase;
    public final QuestionAnswerByIdUseCase saveQuestionAnswerUseCase;
    public final QuestionAnswerListUseCase deleteQuestionAnswerByIdsRestUseCase;
    public final QuestionAnswerRestUseCase getQuestionAnswerRestUseCase;
    public final QuestionAnswerListUseCase getAllQuestionAnswerRestUseCase;
    public final QuestionAnswerRestUseCase updateQuestionAnswerAtServerUseCase;
    public final QuestionAnswerRestUseCase deleteTableQuestionAnswerUseCase;

    /**
     * Arguments arrive in the same order as the fields; since the Reply, ById, List and Rest slots
     * each repeat, a swap between two same-typed parameters still type-checks, so callers must
     * match positions exactly.
     */
    public QuestionAnswerContainer(
    final QuestionAnswerReplyUseCase deleteQuestionAnswerUseCase,
    final QuestionAnswerReplyUseCase setQuestionAnswerUseCase,
    final QuestionAnswerByIdUseCase getQuestionAnswerByIdUseCase,
    final QuestionAnswerListUseCase updateQuestionAnswerUseCase,
    final QuestionAnswerByIdUseCase deleteQuestionAnswerByIdsUseCase,
    final QuestionAnswerReplyUseCase getQuestionAnswerReplyUseCase,
    final QuestionAnswerListUseCase getQuestionAnswersUseCase,
    final QuestionAnswerByIdUseCase saveQuestionAnswerUseCase,
    final QuestionAnswerListUseCase deleteQuestionAnswerByIdsRestUseCase,
    final QuestionAnswerRestUseCase getQuestionAnswerRestUseCase,
    final QuestionAnswerListUseCase getAllQuestionAnswerRestUseCase,
    final QuestionAnswerRestUseCase updateQuestionAnswerAtServerUseCase,
    final QuestionAnswerRestUseCase deleteTableQuestionAnswerUseCase
    ) {
        // Nothing here rejects null; a null slot is stored and later makes hashCode throw, while
        // equals and toString accept it.
        this.deleteQuestionAnswerUseCase                = deleteQuestionAnswerUseCase;
        this.setQuestionAnswerUseCase                   = setQuestionAnswerUseCase;
        this.getQuestionAnswerByIdUseCase               = getQuestionAnswerByIdUseCase;
        this.updateQuestionAnswerUseCase                = updateQuestionAnswerUseCase;
        this.deleteQuestionAnswerByIdsUseCase           = deleteQuestionAnswerByIdsUseCase;
        this.getQuestionAnswerReplyUseCase              = getQuestionAnswerReplyUseCase;
        this.getQuestionAnswersUseCase                  = getQuestionAnswersUseCase;
        this.saveQuestionAnswerUseCase                  = saveQuestionAnswerUseCase;
        this.deleteQuestionAnswerByIdsRestUseCase       = deleteQuestionAnswerByIdsRestUseCase;
        this.getQuestionAnswerRestUseCase               = getQuestionAnswerRestUseCase;
        this.getAllQuestionAnswerRestUseCase            = getAllQuestionAnswerRestUseCase;
        this.updateQuestionAnswerAtServerUseCase        = updateQuestionAnswerAtServerUseCase;
        this.deleteTableQuestionAnswerUseCase           = deleteTableQuestionAnswerUseCase;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference short-circuits before any field comparison.
        if (this == o) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(o instanceof QuestionAnswerContainer)) {
            return false;
        }
        QuestionAnswerContainer other = (QuestionAnswerContainer) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value; the checks stop at the first slot that differs.
        if (!Intrinsics.areEqual(deleteQuestionAnswerUseCase, other.deleteQuestionAnswerUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(setQuestionAnswerUseCase, other.setQuestionAnswerUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(getQuestionAnswerByIdUseCase, other.getQuestionAnswerByIdUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(updateQuestionAnswerUseCase, other.updateQuestionAnswerUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(deleteQuestionAnswerByIdsUseCase, other.deleteQuestionAnswerByIdsUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(getQuestionAnswerReplyUseCase, other.getQuestionAnswerReplyUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(getQuestionAnswersUseCase, other.getQuestionAnswersUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(saveQuestionAnswerUseCase, other.saveQuestionAnswerUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(deleteQuestionAnswerByIdsRestUseCase, other.deleteQuestionAnswerByIdsRestUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(getQuestionAnswerRestUseCase, other.getQuestionAnswerRestUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(getAllQuestionAnswerRestUseCase, other.getAllQuestionAnswerRestUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(updateQuestionAnswerAtServerUseCase, other.updateQuestionAnswerAtServerUseCase)) {
            return false;
        }
        if (!Intrinsics.areEqual(deleteTableQuestionAnswerUseCase, other.deleteTableQuestionAnswerUseCase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the thirteen hashes with multiplier 31 in declaration order, wrapping on int
        // overflow, so the first field ends up multiplied by 31 twelve times and the last is added
        // unmultiplied; with hashes 1 and 2 for the first two fields, h1 = (2 + 31) * 31 = 1023,
        // and if a third field with hash 3 were last the result would be 3 + 1023 = 1026.
        int h0 = deleteQuestionAnswerUseCase.hashCode() * 31;
        int h1 = (setQuestionAnswerUseCase.hashCode() + h0) * 31;
        int h2 = (getQuestionAnswerByIdUseCase.hashCode() + h1) * 31;
        int h3 = (updateQuestionAnswerUseCase.hashCode() + h2) * 31;
        int h4 = (deleteQuestionAnswerByIdsUseCase.hashCode() + h3) * 31;
        int h5 = (getQuestionAnswerReplyUseCase.hashCode() + h4) * 31;
        int h6 = (getQuestionAnswersUseCase.hashCode() + h5) * 31;
        int h7 = (saveQuestionAnswerUseCase.hashCode() + h6) * 31;
        int h8 = (deleteQuestionAnswerByIdsRestUseCase.hashCode() + h7) * 31;
        int h9 = (getQuestionAnswerRestUseCase.hashCode() + h8) * 31;
        int h10 = (getAllQuestionAnswerRestUseCase.hashCode() + h9) * 31;
        int h11 = (updateQuestionAnswerAtServerUseCase.hashCode() + h10) * 31;
        return deleteTableQuestionAnswerUseCase.hashCode() + h11;
    }

    @Override
    public final String toString() {
        // Each slot prints through its own toString, which for these use-case classes is Object's
        // class-name-and-hash form, so the string identifies instances rather than contents.
        return "QuestionAnswerContainer(deleteQuestionAnswerUseCase=" + deleteQuestionAnswerUseCase + ", setQuestionAnswerUseCase=" + setQuestionAnswerUseCase
                + ", getQuestionAnswerByIdUseCase=" + getQuestionAnswerByIdUseCase + ", updateQuestionAnswerUseCase=" + updateQuestionAnswerUseCase
                + ", deleteQuestionAnswerByIdsUseCase=" + deleteQuestionAnswerByIdsUseCase + ", getQuestionAnswerReplyUseCase=" + getQuestionAnswerReplyUseCase
                + ", getQuestionAnswersUseCase=" + getQuestionAnswersUseCase + ", saveQuestionAnswerUseCase=" + saveQuestionAnswerUseCase
                + ", deleteQuestionAnswerByIdsRestUseCase=" + deleteQuestionAnswerByIdsRestUseCase + ", getQuestionAnswerRestUseCase=" + getQuestionAnswerRestUseCase
                + ", getAllQuestionAnswerRestUseCase=" + getAllQuestionAnswerRestUseCase + ", updateQuestionAnswerAtServerUseCase=" + updateQuestionAnswerAtServerUseCase
                + ", deleteTableQuestionAnswerUseCase=" + deleteTableQuestionAnswerUseCase + ")";
    }

    /**
     * Gives the same value as reading the public field directly.
     */
    public final QuestionAnswerReplyUseCase getQuestionAnswerReplyUseCase() {
        return this.getQuestionAnswerReplyUseCase;
    }

    /** The use case whose repository stores a pair the server has saved. */
    public final QuestionAnswerByIdUseCase getInsertQuestionAnswer() {
        // Returns the saveQuestionAnswerUseCase slot, so changing what is passed as the eighth
        // constructor argument changes what this returns.
        return this.saveQuestionAnswerUseCase;
    }

    /** The use case whose repository stores a pair the server has updated. */
    public final QuestionAnswerListUseCase getUpdateQuestionAnswer() {
        // Returns the fourth constructor argument, the updateQuestionAnswerUseCase slot.
        return this.updateQuestionAnswerUseCase;
    }
}
