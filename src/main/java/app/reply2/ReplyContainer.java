/*
 * Bundles the reply use cases into one immutable value that can be passed around as a single
 * dependency. The constructor only stores the nine references, and equals, hashCode and toString
 * each walk all nine fields in declaration order. Several use-case classes fill two roles, chosen
 * by their variant argument, so a field's name, not its type, tells which role it plays. The two
 * delete getters expose two of those fields under their role names.
 */
package app.reply2;

import app.activedays.RepositoryProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyContainer {
    public final SaveReplyUseCase saveReplyUseCase;
    public final GetReplyUseCase getReplyUseCase;
    public final GetReplyGroupedBySenderUseCase getReplyGroupedBySenderUseCase;
    public final GetReplyBySenderAndNetworkUseCase getReplyBySenderAndNetworkUseCase;
    public final RepositoryProvider getCountRepliesUseCase;
    public final GetCountSocialNetworksUseCase getCountSocialNetworksUseCase;
    public final GetCountSocialNetworksUseCase deleteRepliesUseCase;
    public final GetReplyUseCase getAllRepliesUseCase;
    public final GetReplyGroupedBySenderUseCase deleteSingeReplyUseCase;

    /**
     * There are no null checks here, yet hashCode calls hashCode on every field directly, so each
     * argument must be non-null for hashing to work; equals, through Intrinsics.areEqual, accepts
     * nulls.
     */
    public ReplyContainer(SaveReplyUseCase saveReplyUseCase, GetReplyUseCase getReplyUseCase, GetReplyGroupedBySenderUseCase getReplyGroupedBySenderUseCase, GetReplyBySenderAndNetworkUseCase getReplyBySenderAndNetworkUseCase, RepositoryProvider getCountRepliesUseCase, GetCountSocialNetworksUseCase getCountSocialNetworksUseCase, GetCountSocialNetworksUseCase deleteRepliesUseCase, GetReplyUseCase getAllRepliesUseCase, GetReplyGroupedBySenderUseCase deleteSingeReplyUseCase) {
        this.saveReplyUseCase = saveReplyUseCase;
        this.getReplyUseCase = getReplyUseCase;
        this.getReplyGroupedBySenderUseCase = getReplyGroupedBySenderUseCase;
        this.getReplyBySenderAndNetworkUseCase = getReplyBySenderAndNetworkUseCase;
        this.getCountRepliesUseCase = getCountRepliesUseCase;
        this.getCountSocialNetworksUseCase = getCountSocialNetworksUseCase;
        this.deleteRepliesUseCase = deleteRepliesUseCase;
        this.getAllRepliesUseCase = getAllRepliesUseCase;
        this.deleteSingeReplyUseCase = deleteSingeReplyUseCase;
    }

    /** The use case that deletes one sender's replies (DeleteReplyCall). */
    public final GetReplyGroupedBySenderUseCase getDeleteReplyUseCase() {
        return this.deleteSingeReplyUseCase;
    }

    /** The use case that deletes every reply (DeleteAllRepliesCall). */
    public final GetCountSocialNetworksUseCase getDeleteAllRepliesUseCase() {
        return this.deleteRepliesUseCase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also turns away null, so equals(null) is false.
        if (!(obj instanceof ReplyContainer)) {
            return false;
        }
        ReplyContainer replyContainer = (ReplyContainer) obj;
        // Compares field by field through each use case's own equals; the use-case classes shown
        // do not override equals, so for them this means the very same instances.
        return Intrinsics.areEqual(this.saveReplyUseCase, replyContainer.saveReplyUseCase) && Intrinsics.areEqual(this.getReplyUseCase, replyContainer.getReplyUseCase) && Intrinsics.areEqual(this.getReplyGroupedBySenderUseCase, replyContainer.getReplyGroupedBySenderUseCase) && Intrinsics.areEqual(this.getReplyBySenderAndNetworkUseCase, replyContainer.getReplyBySenderAndNetworkUseCase) && Intrinsics.areEqual(this.getCountRepliesUseCase, replyContainer.getCountRepliesUseCase) && Intrinsics.areEqual(this.getCountSocialNetworksUseCase, replyContainer.getCountSocialNetworksUseCase) && Intrinsics.areEqual(this.deleteRepliesUseCase, replyContainer.deleteRepliesUseCase) && Intrinsics.areEqual(this.getAllRepliesUseCase, replyContainer.getAllRepliesUseCase) && Intrinsics.areEqual(this.deleteSingeReplyUseCase, replyContainer.deleteSingeReplyUseCase);
    }

    @Override
    public final int hashCode() {
        // Builds h1*31^8 + h2*31^7 + ... + h8*31 + h9 over the fields in declaration order, with
        // int overflow wrapping; for example, if only the last two hashes are nonzero, 2 and 5,
        // the result is 2*31 + 5 = 67.
        int result = this.saveReplyUseCase.hashCode() * 31;
        result = (this.getReplyUseCase.hashCode() + result) * 31;
        result = (this.getReplyGroupedBySenderUseCase.hashCode() + result) * 31;
        result = (this.getReplyBySenderAndNetworkUseCase.hashCode() + result) * 31;
        result = (this.getCountRepliesUseCase.hashCode() + result) * 31;
        result = (this.getCountSocialNetworksUseCase.hashCode() + result) * 31;
        result = (this.deleteRepliesUseCase.hashCode() + result) * 31;
        result = (this.getAllRepliesUseCase.hashCode() + result) * 31;
        return this.deleteSingeReplyUseCase.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists all nine fields in declaration order, each rendered by its own toString.
        return "ReplyContainer(saveReplyUseCase=" + this.saveReplyUseCase + ", getReplyUseCase=" + this.getReplyUseCase + ", getReplyGroupedBySenderUseCase="
                + this.getReplyGroupedBySenderUseCase + ", getReplyBySenderAndNetworkUseCase=" + this.getReplyBySenderAndNetworkUseCase + ", getCountRepliesUseCase=" + this.getCountRepliesUseCase
                + ", getCountSocialNetworksUseCase=" + this.getCountSocialNetworksUseCase + ", deleteRepliesUseCase=" + this.deleteRepliesUseCase + ", getAllRepliesUseCase=" + this.getAllRepliesUseCase
                + ", deleteSingeReplyUseCase=" + this.deleteSingeReplyUseCase + ")";
    }
}
