/*
 * Enum of two constants, PHONE_NUMBER and DD, carrying no values or behavior.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.prefrences_datastore

enum class KeyData {
    PHONE_NUMBER,
    DD
}
