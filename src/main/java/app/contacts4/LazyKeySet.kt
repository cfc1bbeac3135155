package app.contacts4

import app.util.CollectionUtils

class LazyKeySet(
    @JvmField val owner: VariantFieldSet,
    @JvmField val mode: Int
) : Function0<Set<KeyField>> {
    override fun invoke(): Set<KeyField> {
        return when (mode) {
            0 -> CollectionUtils.toSet(arrayOf<KeyField>(owner.fieldA, owner.fieldB, owner.fieldC))
            else -> CollectionUtils.toSingleSet(owner.fieldC)
        }
    }
}
