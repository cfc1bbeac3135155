package message

/**
 * Supplies the [NoBody] instance.
 */
internal object NoBodyProvider :
    () -> Any {
    /**
     * Returns NoBody on every call; callers see it typed only as Any.
     */
    override fun invoke(): Any = NoBody
}
