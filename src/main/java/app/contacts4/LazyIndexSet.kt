/*
 * Supplies index fields of an IndexFieldSet: mode 0 builds a fixed set of fieldG through fieldM,
 * and any other mode returns whatever owner.collect produces.
 */
package app.contacts4


class LazyIndexSet(
    @JvmField val owner: IndexFieldSet,
    @JvmField val mode: Int
) : Function0<Set<IndexField>> {
    override fun invoke(): Set<IndexField> {
        return when (mode) {
            0 -> setOf(*
                arrayOf<IndexField>(
                    owner.fieldG,
                    owner.fieldH,
                    owner.fieldI,
                    owner.fieldJ,
                    owner.fieldK,
                    owner.fieldL,
                    owner.fieldM
                )
            )
            else -> owner.collect()
        }
    }
}
