/*
 * Lets a DataStore persist ShopInfoDataPojo, parsing and encoding it with the pojo's generated
 * serializer.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore

import androidx.datastore.core.Serializer
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shop_info.ShopInfoDataPojo
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/**
 * Stores the shop's info as UTF-8 JSON; defaultValue when no file exists yet or the content does
 * not parse.
 */
class ShopInfoSerializer(override val defaultValue: ShopInfoDataPojo) :
    Serializer<ShopInfoDataPojo> {
    /**
     * The whole stream is loaded and decoded as UTF-8 before parsing.
     */
    override suspend fun readFrom(input: InputStream): ShopInfoDataPojo {
        return try {
            Json.decodeFromString(ShopInfoDataPojo.serializer(), input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            // Only parse failures are caught; an I/O error propagates to the DataStore caller.
            e.printStackTrace()
            defaultValue
        }
    }

    /**
     * Encodes in the same format readFrom parses.
     */
    override suspend fun writeTo(t: ShopInfoDataPojo, output: OutputStream) {
        output.write(Json.encodeToString(ShopInfoDataPojo.serializer(), t).encodeToByteArray())
    }
}
