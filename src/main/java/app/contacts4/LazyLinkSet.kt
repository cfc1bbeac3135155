/*
 * Mode 0 supplies the owner's four link fields A through D as a set; any other mode supplies only
 * fieldC.
 */
package app.contacts4


class LazyLinkSet(
    @JvmField val owner: LinkFieldSet,
    @JvmField val mode: Int
) : Function0<Set<LinkField>> {
    override fun invoke(): Set<LinkField> {
        return when (mode) {
            0 -> setOf(*
                arrayOf<LinkField>(owner.fieldA, owner.fieldB, owner.fieldC, owner.fieldD)
            )
            else -> setOf(owner.fieldC)
        }
    }
}
