package app.reply2;

import kotlin.jvm.internal.Intrinsics;
import reply.ReplyRepository;

// One class backs two use cases; the variant argument tells which one is built.
public final class GetCountSocialNetworksUseCase {
    public final ReplyRepository replyRepository;

    /**
     * Both branches do the same thing: require a non-null repository and store it. The variant is
     * not stored.
     */
    public GetCountSocialNetworksUseCase(ReplyRepository replyRepository, int variant) {
        if (variant != 1) {
            Intrinsics.checkNotNullParameter(replyRepository, "replyRepository");
            this.replyRepository = replyRepository;
            return;
        }
        Intrinsics.checkNotNullParameter(replyRepository, "replyRepository");
        this.replyRepository = replyRepository;
    }
}
