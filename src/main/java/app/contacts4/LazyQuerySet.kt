/*
 * Supplies a one-element set holding the owner's fieldG; every mode gives the same result.
 */
package app.contacts4


class LazyQuerySet(
    @JvmField val owner: RowFieldSet,
    @JvmField val mode: Int
) : Function0<Set<out Any>> {
    override fun invoke(): Set<out Any> {
        return when (mode) {
            0 -> setOf(owner.fieldG)
            else -> setOf(owner.fieldG)
        }
    }
}
