/*
 * Copies code, message and statusCode field for field between MetaPojo and the core Meta, in
 * either direction.
 */
@file:JvmName("MetaPojoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.general

import ir.lanrodor.core.model.remote.genral.Meta

fun MetaPojo.mapToMeta(): Meta {
    return Meta(code, message, statusCode)
}

fun Meta.mapToMetaPojo(): MetaPojo {
    return MetaPojo(code, message, statusCode)
}
