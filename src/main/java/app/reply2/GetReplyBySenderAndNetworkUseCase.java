/*
 * Reads replies for one sender, social network and reply type from the repository's local data
 * source. The constructor keeps the repository. Each call goes from the repository to its local
 * data source and then to the reply DAO, and wraps the DAO's Flow in a MappedReplyFlow for the
 * caller.
 */
package app.reply2;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.core.model.PropertiesValue;
import ir.lanrodor.core.model.SocialNetworks;

import kotlinx.coroutines.flow.Flow;

import reply.MappedReplyFlow;
import reply.ReplyLocalDataSource;
import reply.ReplyRepository;

public final class GetReplyBySenderAndNetworkUseCase {
    public final ReplyRepository replyRepository;

    public GetReplyBySenderAndNetworkUseCase(ReplyRepository replyRepository) {
        Intrinsics.checkNotNullParameter(replyRepository, "replyRepository");
        this.replyRepository = replyRepository;
    }

    /**
     * All three arguments are null-checked before the repository is touched, so a null sender,
     * network or reply type fails here rather than in the DAO.
     */
    public final MappedReplyFlow getReplyBySenderAndNetwork(String str, SocialNetworks socialNetworks, PropertiesValue propertiesValue) {
        Intrinsics.checkNotNullParameter(str, "sender");
        Intrinsics.checkNotNullParameter(socialNetworks, "network");
        Intrinsics.checkNotNullParameter(propertiesValue, "replyType");
        ReplyRepository replyRepository = this.replyRepository;
        ReplyLocalDataSource localDataSource = replyRepository.localDataSource;
        Flow replyBySenderAndNetwork = localDataSource.replyDao.getReplyBySenderAndNetwork(str, socialNetworks, propertiesValue);
        return new MappedReplyFlow(replyBySenderAndNetwork, 0);
    }
}
