/*
 * Holds four collaborators as an immutable value object. Equality, hashing and toString are all
 * built from the four fields, in one fixed order.
 */
package app.inbox2;

import app.activedays.RepositoryProvider;

import autoreply.usecase.EvsaRelMapper;
import autoreply.usecase.UseCaseProvider;

import holder.SourceHolder;

import kotlin.jvm.internal.Intrinsics;

public final class InboxContainer {
    public final UseCaseProvider getAllPushMessagesUseCase;
    public final RepositoryProvider getPushTokenUseCase;
    public final SourceHolder savePushMessageUseCase;
    public final EvsaRelMapper savePushTokenUseCase;

    /**
     * The parameter order matches the field order that equals, hashCode and toString use, not the
     * order in which the fields are declared.
     */
    public InboxContainer(UseCaseProvider useCaseProvider, SourceHolder sourceHolder, EvsaRelMapper evsaRelMapper, RepositoryProvider repositoryProvider) {
        this.getAllPushMessagesUseCase = useCaseProvider;
        this.savePushMessageUseCase = sourceHolder;
        this.savePushTokenUseCase = evsaRelMapper;
        this.getPushTokenUseCase = repositoryProvider;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxContainer)) {
            return false;
        }
        InboxContainer inboxContainer = (InboxContainer) obj;
        // Intrinsics.areEqual is a null-tolerant equals, so two containers are equal when all four
        // fields are equal by value.
        if (!Intrinsics.areEqual(this.getAllPushMessagesUseCase, inboxContainer.getAllPushMessagesUseCase) || !Intrinsics.areEqual(this.savePushMessageUseCase, inboxContainer.savePushMessageUseCase) || !Intrinsics.areEqual(this.savePushTokenUseCase, inboxContainer.savePushTokenUseCase) || !Intrinsics.areEqual(this.getPushTokenUseCase, inboxContainer.getPushTokenUseCase)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order getAll, saveMessage, saveToken,
        // getToken. With hashes 1, 2, 3, 4 this gives ((1*31+2)*31+3)*31+4 = 31810. Each field's
        // hashCode is called directly, so all four must be non-null here.
        return this.getPushTokenUseCase.hashCode() + ((this.savePushTokenUseCase.hashCode() + ((this.savePushMessageUseCase.hashCode() + ((this.getAllPushMessagesUseCase.hashCode() + 0) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "InboxContainer(getAllPushMessagesUseCase=" + this.getAllPushMessagesUseCase + ", savePushMessageUseCase=" + this.savePushMessageUseCase + ", savePushTokenUseCase=" + this.savePushTokenUseCase + ", getPushTokenUseCase=" + this.getPushTokenUseCase + ")";
    }
}
