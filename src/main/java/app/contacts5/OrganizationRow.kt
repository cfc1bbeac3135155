/*
 * Exposes one organization row of a Cursor as read-only string properties, each delegated through
 * CursorEntity's stringField to its entry in FieldCatalog.organization; the cursor and the
 * optional field set go straight to CursorEntity.
 */
package app.contacts5

import android.database.Cursor
import app.contacts4.FieldCatalog

class OrganizationRow internal constructor(
    cursor: Cursor,
    fields: Set<OrganizationField>?
) : CursorEntity(cursor, fields) {

    val company by stringField(FieldCatalog.organization.company)
    val title by stringField(FieldCatalog.organization.title)
    val department by stringField(FieldCatalog.organization.department)
    val jobDescription by stringField(FieldCatalog.organization.jobDescription)
    val officeLocation by stringField(FieldCatalog.organization.officeLocation)
    val symbol by stringField(FieldCatalog.organization.symbol)
    val phoneticName by stringField(FieldCatalog.organization.phoneticName)
}
