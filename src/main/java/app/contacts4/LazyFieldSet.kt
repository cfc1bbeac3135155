/*
 * Supplies field sets from a FieldCatalog: mode 0 gives nine fields, and any other mode gives four
 * that also appear in mode 0. setOf keeps the listed order, so field9 precedes field7 and field8,
 * and a repeated field is kept once.
 */
package app.contacts4


class LazyFieldSet(
    @JvmField val owner: FieldCatalog,
    @JvmField val mode: Int
) : Function0<Set<BaseField>> {
    override fun invoke(): Set<BaseField> {
        return when (mode) {
            0 -> setOf(*
                arrayOf<BaseField>(
                    owner.field1,
                    owner.field4,
                    owner.field5,
                    owner.field6,
                    owner.field9,
                    owner.field7,
                    owner.field8,
                    owner.fieldSetPrimary,
                    owner.fieldSetSecondary
                )
            )
            else -> setOf(*
                arrayOf<BaseField>(
                    owner.field1,
                    owner.field8,
                    owner.fieldSetPrimary,
                    owner.fieldSetSecondary
                )
            )
        }
    }
}
