package app.contacts4

import app.util.CollectionUtils

class LazyRowSet(
    @JvmField val owner: RowFieldSet,
    @JvmField val mode: Int
) : Function0<Set<out Any>> {
    override fun invoke(): Set<out Any> {
        return when (mode) {
            0 -> CollectionUtils.toSingleSet(owner.fieldG)
            else -> CollectionUtils.toSingleSet(owner.fieldG)
        }
    }
}
