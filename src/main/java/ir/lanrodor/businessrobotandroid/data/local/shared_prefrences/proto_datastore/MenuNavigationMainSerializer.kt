/*
 * Converts MenuNavigationMainDTO to and from UTF-8 JSON for a DataStore, using the DTO's generated
 * serializer in both directions.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore

import androidx.datastore.core.Serializer
import kotlinx.serialization.SerializationException
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.MenuNavigationMainDTO
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore uses defaultValue when no file exists yet; readFrom also returns it for unparsable
 * content.
 */
class MenuNavigationMainSerializer(override val defaultValue: MenuNavigationMainDTO) :
    Serializer<MenuNavigationMainDTO> {
    /**
     * The whole file is read into memory and decoded as UTF-8 before parsing.
     */
    override suspend fun readFrom(input: InputStream): MenuNavigationMainDTO {
        return try {
            Json.decodeFromString(
                MenuNavigationMainDTO.serializer(),
                input.readBytes().decodeToString()
            )
        } catch (e: SerializationException) {
            // Only SerializationException falls back to defaultValue, and under the default Json
            // settings that includes unknown keys; I/O errors propagate.
            e.printStackTrace()
            defaultValue
        }
    }

    /**
     * Must write what readFrom parses, or the next read returns defaultValue.
     */
    override suspend fun writeTo(t: MenuNavigationMainDTO, output: OutputStream) {
        output.write(
            Json.encodeToString(
                MenuNavigationMainDTO.serializer(),
                t
            ).encodeToByteArray()
        )
    }

}
