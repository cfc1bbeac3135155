package contacts

import app.contact.ContactRepository
import ir.lanrodor.businessrobotandroid.data.local.db.contact.mapToContacts
import ir.lanrodor.core.model.Contact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads the contacts the user picked for the auto reply.
 */
class ContactsUseCase(private val repository: ContactRepository) {
    fun getContacts(): Flow<List<Contact>> = repository.localSource.dao.getContacts().map { it.mapToContacts() }
}
