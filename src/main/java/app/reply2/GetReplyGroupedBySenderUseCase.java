package app.reply2;

import kotlin.jvm.internal.Intrinsics;
import reply.ReplyRepository;

// One class backs two use cases; the variant argument tells which one is built.
public final class GetReplyGroupedBySenderUseCase {
    public final ReplyRepository replyRepository;

    /**
     * The variant changes nothing here; either branch requires a non-null repository, and variant
     * is not kept.
     */
    public GetReplyGroupedBySenderUseCase(ReplyRepository replyRepository, int variant) {
        if (variant != 1) {
            Intrinsics.checkNotNullParameter(replyRepository, "replyRepository");
            this.replyRepository = replyRepository;
            return;
        }
        Intrinsics.checkNotNullParameter(replyRepository, "replyRepository");
        this.replyRepository = replyRepository;
    }
}
