package callbacks2

/**
 * A no-op function returning Unit.
 */
internal object UnitProvider :
    () -> Unit {
    /**
     * Empty body: calling it has no effect and returns Unit.
     */
    override fun invoke() {
    }
}
