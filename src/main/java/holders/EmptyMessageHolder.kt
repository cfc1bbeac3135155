package holders

/**
 * The list an adapter holds before its first items arrive.
 */
object EmptyMessageHolder {
    @JvmField
    val items: List<Any?> = emptyList()
}
