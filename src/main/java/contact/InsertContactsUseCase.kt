package contact

import app.contact.ContactRepository
import ir.lanrodor.businessrobotandroid.data.local.db.contact.mapToContactsDto
import ir.lanrodor.core.model.Contact

/**
 * Adds picked contacts; a contact already stored is kept as it is.
 */
class InsertContactsUseCase(private val repository: ContactRepository) {
    suspend fun insert(contacts: List<Contact>) = repository.localSource.dao.insert(contacts.mapToContactsDto())
}
