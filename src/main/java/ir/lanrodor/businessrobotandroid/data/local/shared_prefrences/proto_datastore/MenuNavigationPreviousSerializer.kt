/*
 * Stores MenuNavigationPreviousDTO for a DataStore as UTF-8 JSON, encoded and decoded by the same
 * generated serializer.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore

import androidx.datastore.core.Serializer
import kotlinx.serialization.SerializationException
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.MenuNavigationPreviousDTO
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore uses defaultValue when no file exists yet; readFrom also returns it for unparsable
 * content.
 */
class MenuNavigationPreviousSerializer(override val defaultValue: MenuNavigationPreviousDTO) :
    Serializer<MenuNavigationPreviousDTO> {
    /**
     * Reads the complete stream into a byte array, then decodes it as a UTF-8 string for the JSON
     * parser.
     */
    override suspend fun readFrom(input: InputStream): MenuNavigationPreviousDTO {
        return try {
            Json.decodeFromString(
                MenuNavigationPreviousDTO.serializer(),
                input.readBytes().decodeToString()
            )
        } catch (e: SerializationException) {
            // A missing required field or an unknown key throws SerializationException under the
            // default Json settings, so the result becomes defaultValue.
            e.printStackTrace()
            defaultValue
        }
    }

    /**
     * Changing this encoding would make readFrom fail and return defaultValue.
     */
    override suspend fun writeTo(t: MenuNavigationPreviousDTO, output: OutputStream) {
        output.write(
            Json.encodeToString(
                MenuNavigationPreviousDTO.serializer(),
                t
            ).encodeToByteArray()
        )
    }

}
