/*
 * Mode 0 supplies the owner's fieldA, fieldB and fieldC as a set; other modes supply only fieldC.
 */
package app.contacts4


class LazyKeySet(
    @JvmField val owner: VariantFieldSet,
    @JvmField val mode: Int
) : Function0<Set<KeyField>> {
    override fun invoke(): Set<KeyField> {
        return when (mode) {
            0 -> setOf(*arrayOf<KeyField>(owner.fieldA, owner.fieldB, owner.fieldC))
            else -> setOf(owner.fieldC)
        }
    }
}
