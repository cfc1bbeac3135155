/*
 * Turns OutOfTimeEnabledDto into UTF-8 JSON for a DataStore file and back, through the DTO's
 * generated serializer.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore

import androidx.datastore.core.Serializer
import kotlinx.serialization.SerializationException
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeEnabledDto
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore uses defaultValue when no file exists yet; readFrom also returns it for unparsable
 * content.
 */
class OutOfTimeEnableSerializer(override val defaultValue: OutOfTimeEnabledDto) : Serializer<OutOfTimeEnabledDto> {

    /**
     * Loads the full input into memory, then parses it as UTF-8 JSON.
     */
    override suspend fun readFrom(input: InputStream): OutOfTimeEnabledDto {
        return try {
            Json.decodeFromString(
                OutOfTimeEnabledDto.serializer(),
                input.readBytes().decodeToString()
            )
        } catch (e: SerializationException) {
            // Unknown keys or missing required fields count as malformed under the default Json
            // settings and fall back to defaultValue.
            e.printStackTrace()
            defaultValue
        }
    }

    /**
     * Keep this encoding in step with readFrom, otherwise saved settings read back as
     * defaultValue.
     */
    override suspend fun writeTo(t: OutOfTimeEnabledDto, output: OutputStream) {
        output.write(
            Json.encodeToString(
                OutOfTimeEnabledDto.serializer(),
                t
            ).encodeToByteArray()
        )
    }
}
