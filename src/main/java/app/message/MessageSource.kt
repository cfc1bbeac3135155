package app.message

/**
 * A validator's answer: whether the value passes and, when it does not, the message to show with
 * its string resource id.
 */
class MessageSource(val message: String?, val messageId: Int, val isValid: Boolean) {
    constructor(isValid: Boolean) : this(null, 0, isValid)
}
