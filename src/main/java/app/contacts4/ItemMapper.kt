/*
 * Maps one item by mode. Mode 0 reads an address field's column name, and any other mode copies a
 * raw contacts field with its third flag set true; a mismatched item throws ClassCastException.
 */
package app.contacts4

class ItemMapper(
    @JvmField val mode: Int
) : Function1<Any, Any> {
    override fun invoke(item: Any): Any {
        return when (mode) {
            0 -> {
                val self = item as AddressField
                self.getColumnName()
            }
            else -> {
                val self = item as RawContactsField
                RawContactsField(self.columnName, self.required, true)
            }
        }
    }

    companion object {
        @JvmField
        val EXTRACT_ID = ItemMapper(0)

        @JvmField
        val MARK_PRIMARY = ItemMapper(1)
    }
}
