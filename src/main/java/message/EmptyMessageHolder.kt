package message

/**
 * The single "no message" value.
 */
object EmptyMessageHolder
