/*
 * Converts the subscription-expiration response between its serializable form and the core
 * SubscriptionExpirationDate model, in both directions. Each direction passes the payload to the
 * DataPojo mappers and the metadata to the MetaPojo mappers, so a round trip keeps only what those
 * functions carry over.
 */
@file:JvmName("SubscriptionExpirationDatePojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.profile

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMetaPojo
import ir.lanrodor.core.model.remote.profile.SubscriptionExpirationDate

fun SubscriptionExpirationDatePojo.mapToSubscriptionExpirationDate(): SubscriptionExpirationDate {
    return SubscriptionExpirationDate(
        data = this.data.mapToDate(),
        meta = this.meta.mapToMeta()
    )
}

fun SubscriptionExpirationDate.mapToSubscriptionExpirationDatePojo(): SubscriptionExpirationDatePojo {
    return SubscriptionExpirationDatePojo(
        data = this.data.mapToDatePojo(),
        meta = this.meta.mapToMetaPojo()
    )
}
