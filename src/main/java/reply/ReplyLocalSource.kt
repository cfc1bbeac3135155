package reply

/**
 * The reply module's second local source. Koin resolves it beside ReplyLocalDataSource, and
 * nothing reads from it.
 */
class ReplyLocalSource
