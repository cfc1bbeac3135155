/*
 * Turns a message into a function that compares each contact's name with that message's sender.
 */
package app.contacts

import ir.lanrodor.core.model.Contact
import ir.lanrodor.core.model.Message

object ContactSenderComparator2 {
    private fun compare(contact: Contact, message: Message): Int {
        // Case-sensitive String.compareTo, where zero means the two are equal.
        return contact.name.compareTo(message.sender)
    }

    fun compareWithSender(message: Message): (Contact) -> Int {
        return { contact -> compare(contact, message) }
    }
}
