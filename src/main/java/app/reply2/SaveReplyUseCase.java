package app.reply2;

import kotlin.jvm.internal.Intrinsics;
import reply.ReplyRepository;

public final class SaveReplyUseCase {
    public final ReplyRepository replyRepository;

    /**
     * Requires a non-null repository and holds nothing else.
     */
    public SaveReplyUseCase(ReplyRepository replyRepository) {
        Intrinsics.checkNotNullParameter(replyRepository, "replyRepository");
        this.replyRepository = replyRepository;
    }

    /** The repository the replies are saved to (read as repository by ReplyInsertCoroutine). */
    public final ReplyRepository getRepository() {
        return this.replyRepository;
    }
}
