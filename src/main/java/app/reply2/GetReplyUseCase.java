package app.reply2;

import kotlin.jvm.internal.Intrinsics;
import reply.ReplyRepository;

// One class backs two use cases; the variant argument tells which one is built.
public final class GetReplyUseCase {
    public final ReplyRepository replyRepository;

    /**
     * Both branches only check the repository for null and store it; variant is dropped.
     */
    public GetReplyUseCase(ReplyRepository replyRepository, int variant) {
        if (variant != 1) {
            Intrinsics.checkNotNullParameter(replyRepository, "replyRepository");
            this.replyRepository = replyRepository;
            return;
        }
        Intrinsics.checkNotNullParameter(replyRepository, "replyRepository");
        this.replyRepository = replyRepository;
    }
}
