package app.reply2;

import checks.ParameterChecks;
import reply.ReplyRepository;

public final class SaveReplyUseCase {
    public final ReplyRepository replyRepository;

    /**
     * Requires a non-null repository and holds nothing else.
     */
    public SaveReplyUseCase(ReplyRepository replyRepository) {
        ParameterChecks.checkNotNull("replyRepository", replyRepository);
        this.replyRepository = replyRepository;
    }
}
