/*
 * Converts ReplyCountDto between a DataStore file and the object, using UTF-8 JSON from its
 * generated serializer.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore

import androidx.datastore.core.Serializer
import kotlinx.serialization.SerializationException
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ReplyCountDto
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore uses defaultValue when no file exists yet; readFrom also returns it for unparsable
 * content.
 */
class ReplyCountSerializer(override val defaultValue: ReplyCountDto) :
    Serializer<ReplyCountDto> {
    /**
     * Reads all bytes of the file before parsing them as UTF-8 JSON.
     */
    override suspend fun readFrom(input: InputStream): ReplyCountDto {
        return try {
            Json.decodeFromString(
                ReplyCountDto.serializer(),
                input.readBytes().decodeToString()
            )
        } catch (e: SerializationException) {
            // Malformed JSON, a missing required field or an unknown key gives defaultValue; other
            // exceptions propagate.
            e.printStackTrace()
            defaultValue
        }
    }

    /**
     * The output format must match readFrom, or later reads fall back to defaultValue.
     */
    override suspend fun writeTo(t: ReplyCountDto, output: OutputStream) {
        output.write(
            Json.encodeToString(
                ReplyCountDto.serializer(),
                t
            ).encodeToByteArray()
        )
    }

}
