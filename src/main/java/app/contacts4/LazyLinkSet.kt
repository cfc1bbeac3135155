package app.contacts4

import app.util.CollectionUtils

class LazyLinkSet(
    @JvmField val owner: LinkFieldSet,
    @JvmField val mode: Int
) : Function0<Set<LinkField>> {
    override fun invoke(): Set<LinkField> {
        return when (mode) {
            0 -> CollectionUtils.toSet(
                arrayOf<LinkField>(owner.fieldA, owner.fieldB, owner.fieldC, owner.fieldD)
            )
            else -> CollectionUtils.toSingleSet(owner.fieldC)
        }
    }
}
