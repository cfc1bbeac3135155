/*
 * Hides JSON conversion behind a Type argument, so callers need not depend on Gson.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.common

import java.lang.reflect.Type

interface JsonParser {

    fun <T> fromJson(json: String, type: Type): T?

    fun <T> toJson(obj: T, type: Type): String?
}
