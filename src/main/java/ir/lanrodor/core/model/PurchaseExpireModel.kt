/*
 * Holds one mutable java.util.Date as the only field of this data class.
 */
package ir.lanrodor.core.model

import java.util.Date

data class PurchaseExpireModel(
        var expireTime: Date
)
