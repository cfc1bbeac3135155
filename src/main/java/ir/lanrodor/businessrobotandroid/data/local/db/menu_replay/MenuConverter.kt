/*
 * Room type converters that store MenuItemDto lists and MenuType values as JSON text through the
 * injected JsonParser. Each direction falls back to a fixed default when the parser returns null,
 * so Room never receives a null from these methods.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.menu_replay

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import ir.lanrodor.businessrobotandroid.data.local.db.common.JsonParser
import ir.lanrodor.core.model.MenuType

class MenuConverter(private val jsonParser: JsonParser) {

    @TypeConverter
    fun fromMenuIteDtoJson(json: String): List<MenuItemDto> {
        // The anonymous TypeToken subclass keeps ArrayList<MenuItemDto> visible at runtime despite
        // erasure, so the parser knows to build MenuItemDto elements.
        val type = object : TypeToken<ArrayList<MenuItemDto>>() {}.type
        // A null parse result becomes an empty list.
        return jsonParser.fromJson<ArrayList<MenuItemDto>>(json, type) ?: emptyList()
    }

    @TypeConverter
    fun toMenuIteDtoJson(meanings: List<MenuItemDto>): String {
        val type = object : TypeToken<ArrayList<MenuItemDto>>() {}.type
        return jsonParser.toJson(meanings, type) ?: "[]"
    }

    @TypeConverter
    fun fromMenuTypeJson(json: String): MenuType {
        val type = object : TypeToken<MenuType>() {}.type
        // A null result from the parser yields GENERAL_ITEM.
        return jsonParser.fromJson(json, type) ?: MenuType.GENERAL_ITEM
    }

    @TypeConverter
    fun toMenuTypeJson(meanings: MenuType): String {
        val type = object : TypeToken<MenuType>() {}.type
        return jsonParser.toJson(meanings, type) ?: "[]"
    }

}
