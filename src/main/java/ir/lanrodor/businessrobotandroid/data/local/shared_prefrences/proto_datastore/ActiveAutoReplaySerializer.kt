/*
 * Turns an ActiveAutoReplyDto into UTF-8 JSON bytes for DataStore and back, using the default Json
 * settings. Stored data that cannot be read becomes the default passed to the constructor.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore

import androidx.datastore.core.Serializer
import kotlinx.serialization.SerializationException
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveAutoReplyDto
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

class ActiveAutoReplaySerializer(override val defaultValue: ActiveAutoReplyDto) :
    Serializer<ActiveAutoReplyDto> {

    override suspend fun readFrom(input: InputStream): ActiveAutoReplyDto {
        return try {
            Json.decodeFromString(
                ActiveAutoReplyDto.serializer(),
                input.readBytes().decodeToString()
            )
        } catch (e: SerializationException) {
            // Malformed or empty JSON, or a field the class lacks, lands here; other exception
            // types still propagate.
            e.printStackTrace()
            defaultValue
        }
    }

    /**
     * The whole object goes out as one UTF-8 JSON write.
     */
    override suspend fun writeTo(t: ActiveAutoReplyDto, output: OutputStream) {
        output.write(
            Json.encodeToString(
                ActiveAutoReplyDto.serializer(),
                t
            ).encodeToByteArray()
        )
    }


}
