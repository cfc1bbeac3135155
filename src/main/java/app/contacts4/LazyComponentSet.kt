/*
 * Supplies fields of a ComponentFieldSet: mode 0 gives the ten fields A through J in listed order,
 * and any other mode gives only fieldC. Equal fields collapse, because setOf keeps the first
 * occurrence.
 */
package app.contacts4


class LazyComponentSet(
    @JvmField val owner: ComponentFieldSet,
    @JvmField val mode: Int
) : Function0<Set<ComponentField>> {
    override fun invoke(): Set<ComponentField> {
        return when (mode) {
            0 -> setOf(*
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
            else -> setOf(owner.fieldC)
        }
    }
}
