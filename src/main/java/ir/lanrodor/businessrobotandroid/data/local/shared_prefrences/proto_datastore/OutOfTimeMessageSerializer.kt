/*
 * Defines how a DataStore saves OutOfTimeMessageDto: UTF-8 JSON written and read by the same
 * generated serializer.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore

import androidx.datastore.core.Serializer
import kotlinx.serialization.SerializationException
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeMessageDto
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore uses defaultValue when no file exists yet; readFrom also returns it for unparsable
 * content.
 */
class OutOfTimeMessageSerializer(override val defaultValue: OutOfTimeMessageDto) : Serializer<OutOfTimeMessageDto> {

    /**
     * All bytes are read before decoding, so the parser gets the complete JSON text.
     */
    override suspend fun readFrom(input: InputStream): OutOfTimeMessageDto {
        return try {
            Json.decodeFromString(
                OutOfTimeMessageDto.serializer(),
                input.readBytes().decodeToString()
            )
        } catch (e: SerializationException) {
            // Prints the parse error and returns defaultValue; IOException and other
            // non-serialization errors propagate.
            e.printStackTrace()
            defaultValue
        }
    }

    /**
     * Encodes t to JSON and writes its UTF-8 bytes to output.
     */
    override suspend fun writeTo(t: OutOfTimeMessageDto, output: OutputStream) {
        output.write(
            Json.encodeToString(
                OutOfTimeMessageDto.serializer(),
                t
            ).encodeToByteArray()
        )
    }
}
