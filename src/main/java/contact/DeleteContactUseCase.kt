/*
 * Maps the domain contact to its stored form with mapToContactDto and deletes that row through the
 * contact repository's local DAO.
 */
package contact

import app.contact.ContactRepository
import ir.lanrodor.businessrobotandroid.data.local.db.contact.mapToContactDto
import ir.lanrodor.core.model.Contact

/**
 * Removes one stored contact.
 */
class DeleteContactUseCase(private val repository: ContactRepository) {
    suspend fun delete(contact: Contact) = repository.localSource.dao.delete(contact.mapToContactDto())
}
