/*
 * Lists the two currencies that a purchase price can be given in.
 */
package ir.lanrodor.core.model.remote.purchase

enum class CurrencyType {
    IRR,
    USD,
}
