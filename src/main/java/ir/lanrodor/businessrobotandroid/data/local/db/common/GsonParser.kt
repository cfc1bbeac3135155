/*
 * Implements JsonParser by handing both directions to the injected Gson, passing an explicit Type
 * so generic targets such as lists keep their element type.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.common

import com.google.gson.Gson
import java.lang.reflect.Type

class GsonParser(
    private val gson: Gson
) : JsonParser {

    override fun <T> fromJson(json: String, type: Type): T? {
        return gson.fromJson(json, type)
    }

    override fun <T> toJson(obj: T, type: Type): String {
        return gson.toJson(obj, type)
    }
}
