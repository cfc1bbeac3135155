package reply

import ir.lanrodor.businessrobotandroid.data.local.db.reply.ReplyDto
import ir.lanrodor.businessrobotandroid.data.local.db.reply.mapToReply
import ir.lanrodor.core.model.Reply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The DAO's reply flow mapped to the model; kind 0 is the single reply by sender and network,
 * null while no row matches.
 */
class MappedReplyFlow(flow: Flow<ReplyDto?>, val kind: Int) :
    Flow<Reply?> by flow.map({ it?.mapToReply() })
