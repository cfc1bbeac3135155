/*
 * Holds a contact's name and phone, plus a mutable selection flag.
 */
package ir.lanrodor.core.model

data class Contact(
    val name: String = "",
    val phone: String = "",
    var isChecked: Boolean = false
)
