/*
 * Holds the two reply-count sources passed at construction and rejects null for either. Only the
 * ReplyCountMapper one, kept in localDataSource, is exposed through getDataSource.
 */
package reply2;

import datasource.ReplyCountLocal;
import datasource.ReplyCountMapper;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyCountRepository2 {
    /**
     * The ReplyCountMapper goes into localDataSource and the ReplyCountLocal into
     * remoteDataSource, matching the constructor's parameter names.
     */
    public final ReplyCountMapper localDataSource;
    public final ReplyCountLocal remoteDataSource;

    public ReplyCountRepository2(final ReplyCountLocal replyCountRemoteDataSource, final ReplyCountMapper replyCountLocalDataSource) {
        // Kotlin's checkNotNullParameter throws as soon as either argument is null.
        Intrinsics.checkNotNullParameter(replyCountRemoteDataSource, "replyCountRemoteDataSource");
        Intrinsics.checkNotNullParameter(replyCountLocalDataSource, "replyCountLocalDataSource");
        this.remoteDataSource = replyCountRemoteDataSource;
        this.localDataSource = replyCountLocalDataSource;
    }

    /**
     * The local store, where the reply count is read.
     */
    public final ReplyCountMapper getDataSource() {
        return this.localDataSource;
    }
}
