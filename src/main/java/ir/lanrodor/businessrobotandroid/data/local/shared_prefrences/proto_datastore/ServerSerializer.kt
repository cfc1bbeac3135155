/*
 * Keeps ServerDto in a DataStore file as JSON text: DataStore decodes the file through readFrom
 * and saves every new value through writeTo. When the text is not valid JSON for ServerDto, the
 * stack trace is printed and the constructor's defaultValue is returned.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore

import androidx.datastore.core.Serializer
import kotlinx.serialization.SerializationException
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ServerDto
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

class ServerSerializer(override val defaultValue: ServerDto) :
    Serializer<ServerDto> {
    override suspend fun readFrom(input: InputStream): ServerDto {
        return try {
            Json.decodeFromString(
                ServerDto.serializer(),
                input.readBytes().decodeToString()
            )
        } catch (e: SerializationException) {
            // Only decoding errors are caught; an IOException from readBytes still reaches
            // DataStore.
            e.printStackTrace()
            defaultValue
        }
    }

    override suspend fun writeTo(t: ServerDto, output: OutputStream) {
        output.write(
            Json.encodeToString(
                ServerDto.serializer(),
                t
            ).encodeToByteArray()
        )
    }

}
