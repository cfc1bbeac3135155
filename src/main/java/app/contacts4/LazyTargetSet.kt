package app.contacts4

import app.util.CollectionUtils

class LazyTargetSet(
    @JvmField val owner: VariantFieldSet,
    @JvmField val mode: Int
) : Function0<Set<TargetField>> {
    override fun invoke(): Set<TargetField> {
        return when (mode) {
            0 -> CollectionUtils.toSet(arrayOf<TargetField>(owner.fieldA, owner.fieldB, owner.fieldC))
            else -> CollectionUtils.toSingleSet(owner.fieldC)
        }
    }
}
