package message

/**
 * What a schedule validator decides: whether replying is allowed now, and the off-reply text.
 */
data class MessageSource(@JvmField val valid: Boolean, @JvmField val message: String = "") {
    // The Java validators pass Kotlin's default-argument mask as a third argument; it is unused.
    constructor(valid: Boolean, message: String, mask: Int) : this(valid, message)
}
