/*
 * Lists the stages an order can be in, numbered 1 to 5 in declaration order.
 */
package ir.lanrodor.core.enums

enum class OrderStatus(val type: Int) {
    FIRST_REGISTER(1),
    CLIENT_PAYMENT(2),
    ACCEPT(3),
    POSTED(4),
    CANCELED(5)
}
