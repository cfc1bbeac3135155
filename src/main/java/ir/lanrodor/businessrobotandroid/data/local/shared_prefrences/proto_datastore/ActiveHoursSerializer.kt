/*
 * Maps an ActiveHoursDto to UTF-8 JSON text for DataStore and parses it back. Reading catches only
 * serialization errors and returns the supplied default for them.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore

import androidx.datastore.core.Serializer
import kotlinx.serialization.SerializationException
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveHoursDto
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

class ActiveHoursSerializer(override val defaultValue: ActiveHoursDto) :
    Serializer<ActiveHoursDto> {
    override suspend fun readFrom(input: InputStream): ActiveHoursDto {
        return try {
            Json.decodeFromString(
                ActiveHoursDto.serializer(),
                input.readBytes().decodeToString()
            )
        } catch (e: SerializationException) {
            // The stack trace is printed and the default returned, so a truncated JSON object, for
            // example, reads as the default.
            e.printStackTrace()
            defaultValue
        }
    }

    /**
     * The output is the complete JSON string's bytes.
     */
    override suspend fun writeTo(t: ActiveHoursDto, output: OutputStream) {
        output.write(
            Json.encodeToString(
                ActiveHoursDto.serializer(),
                t
            ).encodeToByteArray()
        )
    }


}
