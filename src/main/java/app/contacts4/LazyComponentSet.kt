package app.contacts4

import app.util.CollectionUtils

class LazyComponentSet(
    @JvmField val owner: ComponentFieldSet,
    @JvmField val mode: Int
) : Function0<Set<ComponentField>> {
    override fun invoke(): Set<ComponentField> {
        return when (mode) {
            0 -> CollectionUtils.toSet(
                arrayOf<ComponentField>(
                    owner.fieldA,
                    owner.fieldB,
                    owner.fieldC,
                    owner.fieldD,
                    owner.fieldE,
                    owner.fieldF,
                    owner.fieldG,
                    owner.fieldH,
                    owner.fieldI,
                    owner.fieldJ
                )
            )
            else -> CollectionUtils.toSingleSet(owner.fieldC)
        }
    }
}
