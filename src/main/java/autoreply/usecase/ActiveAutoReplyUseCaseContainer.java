/*
 * Pairs the use cases for setting and for reading the active auto-reply into one value object
 * compared by content.
 */
package autoreply.usecase;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveAutoReplyUseCaseContainer {
    public final SetActiveAutoReplyUseCase setActiveAutoReplyUseCase;
    public final GetActiveAutoReplyUseCase getActiveAutoReplyUseCase;

    public ActiveAutoReplyUseCaseContainer(SetActiveAutoReplyUseCase setActiveAutoReply, GetActiveAutoReplyUseCase getActiveAutoReply) {
        // Neither argument is null-checked, so null can be stored.
        this.setActiveAutoReplyUseCase = setActiveAutoReply;
        this.getActiveAutoReplyUseCase = getActiveAutoReply;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ActiveAutoReplyUseCaseContainer)) {
            return false;
        }

        ActiveAutoReplyUseCaseContainer that = (ActiveAutoReplyUseCaseContainer) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so both use
        // cases must match.
        if (!Intrinsics.areEqual(this.setActiveAutoReplyUseCase, that.setActiveAutoReplyUseCase)) {
            return false;
        }

        return Intrinsics.areEqual(this.getActiveAutoReplyUseCase, that.getActiveAutoReplyUseCase);
    }

    @Override
    public final int hashCode() {
        // Set hash times 31 plus get hash; for example hashes 2 and 5 give 67. Both fields must be
        // non-null here, unlike in equals.
        return this.getActiveAutoReplyUseCase.hashCode() + (this.setActiveAutoReplyUseCase.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActiveAutoReplyLUseCaseContainer(setActiveAutoReplyUseCase=");
        sb.append(this.setActiveAutoReplyUseCase);
        sb.append(", getActiveAutoReplyUseCase=");
        sb.append(this.getActiveAutoReplyUseCase);
        sb.append(")");

        return sb.toString();
    }
}
