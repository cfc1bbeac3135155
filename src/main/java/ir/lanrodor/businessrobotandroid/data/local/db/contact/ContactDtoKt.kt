/*
 * Converts contacts between the Room row and the core Contact model, one at a time or as lists,
 * copying name and phone.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.contact

import ir.lanrodor.core.model.Contact

fun ContactDto.mapToContact(): Contact {
    return Contact(
        name = this.name,
        phone = this.phone
    )
}

fun Contact.mapToContactDto(): ContactDto {
    return ContactDto(name = this.name, phone = this.phone)
}

/**
 * The list forms build objects directly rather than calling the single mappers, so a new field
 * must be added in both places.
 */
fun List<ContactDto>.mapToContacts(): List<Contact> {
    return this.map { Contact(name = it.name, phone = it.phone) }
}

fun List<Contact>.mapToContactsDto(): List<ContactDto> {
    return this.map { ContactDto(name = it.name, phone = it.phone) }
}
