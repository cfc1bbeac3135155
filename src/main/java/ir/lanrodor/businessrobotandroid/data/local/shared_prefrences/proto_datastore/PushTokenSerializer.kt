/*
 * Saves PushTokenDto in a DataStore as UTF-8 JSON and reads it back with the same generated
 * serializer.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore

import androidx.datastore.core.Serializer
import kotlinx.serialization.SerializationException
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushTokenDto
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore uses defaultValue when no file exists yet; readFrom also returns it for unparsable
 * content.
 */
class PushTokenSerializer(override val defaultValue: PushTokenDto) : Serializer<PushTokenDto> {

    /**
     * Reads the entire stream, decodes it as UTF-8 and parses the JSON.
     */
    override suspend fun readFrom(input: InputStream): PushTokenDto {
        return try {
            Json.decodeFromString(
                PushTokenDto.serializer(),
                input.readBytes().decodeToString()
            )
        } catch (e: SerializationException) {
            // Only SerializationException is caught here; an I/O error still reaches the DataStore
            // caller.
            e.printStackTrace()
            defaultValue
        }
    }

    /**
     * Writes the encoded JSON bytes that readFrom parses.
     */
    override suspend fun writeTo(t: PushTokenDto, output: OutputStream) {
        output.write(
            Json.encodeToString(
                PushTokenDto.serializer(),
                t
            ).encodeToByteArray()
        )
    }
}
