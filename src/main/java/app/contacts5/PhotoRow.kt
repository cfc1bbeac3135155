/*
 * Reads a photo row's thumbnail from a Cursor as a byte array, through CursorEntity.
 */
package app.contacts5

import android.database.Cursor
import app.contacts4.FieldCatalog

class PhotoRow internal constructor(
  cursor: Cursor,
  fields: Set<ContactField>?
) : CursorEntity(cursor, fields) {

  val photoThumbnail by byteArrayField(FieldCatalog.photo.thumbnail)
}
