/*
 * Converts between the serializable DataPojo and the core Data model, field by field, in both
 * directions. Arguments are passed by position, so their order must match each constructor's
 * parameter order.
 */
@file:JvmName("DataPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.profile

import ir.lanrodor.core.model.remote.profile.Data

fun DataPojo.mapToDate(): Data {
    return Data(
        this.expireDateLong,
        this.expireDateString,
        this.isPurchased,
        this.isExpired,
        this.isRegistered
    )
}

fun Data.mapToDatePojo(): DataPojo {
    return DataPojo(
        this.expireDateLong,
        this.expireDateString,
        this.isPurchased,
        this.isExpired,
        this.isRegistered
    )
}
