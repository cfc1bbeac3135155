package reply;

import f4.e_2;

public final class ReplyRepository {
    public final ReplyLocalDataSource replyLocalDataSource;

    /**
     * Keeps the given data source after e_2.k receives it along with its parameter name.
     */
    public ReplyRepository(ReplyLocalDataSource replyLocalDataSource2) {
        e_2.k("replyLocalDataSource", replyLocalDataSource2);
        this.replyLocalDataSource = replyLocalDataSource2;
    }
}
