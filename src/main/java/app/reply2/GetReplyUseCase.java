package app.reply2;

import checks.ParameterChecks;
import reply.ReplyRepository;

// One class backs two use cases; the variant argument tells which one is built.
public final class GetReplyUseCase {
    public final ReplyRepository replyRepository;

    /**
     * Both branches only check the repository for null and store it; variant is dropped.
     */
    public GetReplyUseCase(ReplyRepository replyRepository, int variant) {
        if (variant != 1) {
            ParameterChecks.checkNotNull("replyRepository", replyRepository);
            this.replyRepository = replyRepository;
            return;
        }
        ParameterChecks.checkNotNull("replyRepository", replyRepository);
        this.replyRepository = replyRepository;
    }
}
