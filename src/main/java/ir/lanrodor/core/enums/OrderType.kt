/*
 * Distinguishes a cart from an order, tagged with the integers 1 and 2.
 */
package ir.lanrodor.core.enums

enum class OrderType(val type: Int) {CART(1), ORDER(2)}
