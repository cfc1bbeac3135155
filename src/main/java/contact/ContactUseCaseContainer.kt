package contact

import contacts.ContactsUseCase

/**
 * The use cases of ContactViewModel: contacts are added, removed one by one, and read back.
 */
class ContactUseCaseContainer(
    val contactInsertUseCase: InsertContactsUseCase,
    val contactDeleteUseCase: DeleteContactUseCase,
    val contactsUseCase: ContactsUseCase,
)
