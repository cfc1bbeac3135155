package autoreply

/**
 * The auto-reply mode's remote source: the mode is kept on the device only, so it has no calls.
 */
class AutoReplyMapper
