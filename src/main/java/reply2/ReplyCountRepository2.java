package reply2;

import datasource.ReplyCountLocal;
import datasource.ReplyCountMapper;

import f4.e_2;

public final class ReplyCountRepository2 {
    /**
     * Field names follow the constructor parameters, not the types: remoteDataSource holds a
     * ReplyCountLocal, localDataSource a ReplyCountMapper.
     */
    public final ReplyCountMapper localDataSource;
    public final ReplyCountLocal remoteDataSource;

    public ReplyCountRepository2(final ReplyCountLocal replyCountRemoteDataSource, final ReplyCountMapper replyCountLocalDataSource) {
        e_2.k("replyCountRemoteDataSource", replyCountRemoteDataSource);
        e_2.k("replyCountLocalDataSource", replyCountLocalDataSource);
        this.remoteDataSource = replyCountRemoteDataSource;
        this.localDataSource = replyCountLocalDataSource;
    }
}
