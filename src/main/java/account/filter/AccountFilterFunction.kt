/*
 * Bundles several small one-argument functions into one class, with the behaviour chosen by the
 * integer given at construction, and the companion holds one shared instance per kind. invoke
 * casts its untyped input to the type that kind expects, so any other input type throws
 * ClassCastException. Kinds 2, 4 and 6 all end in mapFieldHolder, which swaps account fields for
 * substitute fields, while kind 0 builds an account filter condition.
 */
package account.filter

import android.accounts.Account
import conditions.combineAnd
import conditions.escapeLike
import conditions.isNullCondition
import contacts.core.entities.RawContact
import query.FieldHolder
import query.FilterField
import query.FilterFields
import query.IdFields
import query.QueryEntry
import query.RawContactFields

/**
 * Functions used to build account filter conditions and to map field holders.
 * The behaviour of each instance is selected by [kind].
 */
class AccountFilterFunction(
    val kind: Int
) : (Any?) -> Any? {

    companion object {
        val ACCOUNT_FILTER = AccountFilterFunction(0)

        val RAW_CONTACT_ENTRIES = AccountFilterFunction(1)

        val FIELD_HOLDER_CHECK = AccountFilterFunction(2)

        val PASS_THROUGH = AccountFilterFunction(3)

        val FIELD_HOLDER_SET = AccountFilterFunction(4)

        val ACCOUNT_TYPE_GROUP = AccountFilterFunction(5)

        val ACCOUNT_VALUE = AccountFilterFunction(6)
    }

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // A null account does not drop the filter: it matches rows whose account name and
            // account type are both null. A given account matches on both name and type through
            // escaped LIKE conditions.
            0 -> {
                val account = input as Account?
                if (account != null) {
                    // Return condition containing account filter
                    FilterFields.ACCOUNT_NAME.escapeLike(account.name).combineAnd(
                            FilterFields.ACCOUNT_TYPE.escapeLike(account.type)
                    )
                } else {
                    // Return condition containing isNull(account filter)
                    FilterFields.ACCOUNT_NAME.isNullCondition().combineAnd(
                            FilterFields.ACCOUNT_TYPE.isNullCondition()
                    )
                }
            }

            1 -> {
                val rawContact = input as RawContact
                rawContact.l.toSet()
            }

            2, 4 -> mapFieldHolder(input as FieldHolder)

            3 -> input as QueryEntry

            5 -> {
                val filterField = input as FilterField
                filterField.columnName
            }

            else -> mapFieldHolder(input as FieldHolder)
        }
    }

    /**
     * Kind 2 returns the holder unchanged. Kind 4 replaces only the account id with the plain id
     * field. Any other kind, such as 6, maps account name and account id to their mapped filter
     * fields and leaves every other field as it is.
     */
    fun mapFieldHolder(fieldHolder: FieldHolder): FieldHolder {
        return when (kind) {
            2 -> fieldHolder
            4 -> if (fieldHolder.field == RawContactFields.idGroup.accountId)
                FieldHolder(IdFields.ID) else fieldHolder

            else -> {
                when {
                    fieldHolder.field == RawContactFields.nameGroup.accountName ->
                        FieldHolder(FilterFields.MAPPED_NAME)

                    fieldHolder.field == RawContactFields.idGroup.accountId ->
                        FieldHolder(FilterFields.MAPPED_ID)

                    else -> fieldHolder
                }
            }
        }
    }
}
