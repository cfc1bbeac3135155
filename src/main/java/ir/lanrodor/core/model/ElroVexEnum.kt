/*
 * Declares four constants with no fields, so only their names and ordinals tell them apart.
 */
package ir.lanrodor.core.model

enum class ElroVexEnum {
    EVERYONE,
    MY_CONTACT_LIST,
    EXCEPT_MY_CONTACT_LIST,
    EXCEPT_PHONE_CONTACT_LIST
}
