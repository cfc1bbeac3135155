package app.contacts4

import app.util.CollectionUtils

class LazyFieldSet(
    @JvmField val owner: FieldCatalog,
    @JvmField val mode: Int
) : Function0<Set<BaseField>> {
    override fun invoke(): Set<BaseField> {
        return when (mode) {
            0 -> CollectionUtils.toSet(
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
            else -> CollectionUtils.toSet(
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
