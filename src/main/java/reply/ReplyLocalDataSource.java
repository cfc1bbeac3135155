package reply;

import f4.e_2;

import ir.lanrodor.businessrobotandroid.data.local.db.reply.ReplyDao;

public final class ReplyLocalDataSource {
    public final ReplyDao replyDao;

    /**
     * Keeps the given DAO after e_2.k receives it along with its parameter name.
     */
    public ReplyLocalDataSource(ReplyDao replyDao2) {
        e_2.k("replyDao", replyDao2);
        this.replyDao = replyDao2;
    }
}
