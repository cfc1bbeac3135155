package fixedreply

/**
 * A row callback of FixedReplyAdapter: a click passes the reply and its position, a long click
 * the row's text view and the reply.
 */
interface FixedReplyCallback : (Any?, Any?) -> Unit
