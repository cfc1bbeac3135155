/*
 * Reads one phone row of a Cursor as properties delegated to FieldCatalog.phone entries; only type
 * is converted, through PhoneEntity.Type.fromValue, while label and both numbers stay strings.
 */
package app.contacts5

import android.database.Cursor
import app.contacts4.FieldCatalog
import app.contacts4.PhoneField
import contacts.core.entities.PhoneEntity

class PhoneRow internal constructor(
  cursor: Cursor,
  fields: Set<PhoneField>?
) : CursorEntity(cursor, fields) {

  val type by convertedField(FieldCatalog.phone.type, PhoneEntity.Type.Companion::fromValue)
  val label by stringField(FieldCatalog.phone.label)
  val number by stringField(FieldCatalog.phone.number)
  val normalizedNumber by stringField(FieldCatalog.phone.normalizedNumber)
}
