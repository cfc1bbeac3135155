/*
 * Mode 0 supplies the owner's target fields A, B and C as a set; other modes give only fieldC.
 */
package app.contacts4


class LazyTargetSet(
    @JvmField val owner: VariantFieldSet,
    @JvmField val mode: Int
) : Function0<Set<TargetField>> {
    override fun invoke(): Set<TargetField> {
        return when (mode) {
            0 -> setOf(*arrayOf<TargetField>(owner.fieldA, owner.fieldB, owner.fieldC))
            else -> setOf(owner.fieldC)
        }
    }
}
