/*
 * Serializes the OutOfDaysMessageDto held in a DataStore to UTF-8 JSON and parses it back with one
 * generated serializer.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore

import androidx.datastore.core.Serializer
import kotlinx.serialization.SerializationException
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysMessageDto
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore uses defaultValue when no file exists yet; readFrom also returns it for unparsable
 * content.
 */
class OutOfDaysMessageSerializer(override val defaultValue: OutOfDaysMessageDto) : Serializer<OutOfDaysMessageDto> {

    /**
     * Reads every byte of the file, decodes them as UTF-8 and parses the JSON text.
     */
    override suspend fun readFrom(input: InputStream): OutOfDaysMessageDto {
        return try {
            Json.decodeFromString(
                OutOfDaysMessageDto.serializer(),
                input.readBytes().decodeToString()
            )
        } catch (e: SerializationException) {
            // The stack trace is printed and defaultValue returned; this read does not rewrite the
            // file, and other exception types are not caught.
            e.printStackTrace()
            defaultValue
        }
    }

    /**
     * Writes the JSON as UTF-8 bytes in one call, matching what readFrom decodes.
     */
    override suspend fun writeTo(t: OutOfDaysMessageDto, output: OutputStream) {
        output.write(
            Json.encodeToString(
                OutOfDaysMessageDto.serializer(),
                t
            ).encodeToByteArray()
        )
    }
}
