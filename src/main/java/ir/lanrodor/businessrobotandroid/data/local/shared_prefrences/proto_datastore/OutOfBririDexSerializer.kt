/*
 * Gives a DataStore of OutOfDaysEnabledDto its file format: UTF-8 JSON from the DTO's generated
 * serializer.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore

import androidx.datastore.core.Serializer
import kotlinx.serialization.SerializationException
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfDaysEnabledDto
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore uses defaultValue when no file exists yet; readFrom also returns it for unparsable
 * content.
 */
class OutOfBririDexSerializer(override val defaultValue: OutOfDaysEnabledDto) : Serializer<OutOfDaysEnabledDto> {

    /**
     * The stream is read to its end before parsing starts.
     */
    override suspend fun readFrom(input: InputStream): OutOfDaysEnabledDto {
        return try {
            Json.decodeFromString(
                OutOfDaysEnabledDto.serializer(),
                input.readBytes().decodeToString()
            )
        } catch (e: SerializationException) {
            // Only parse failures are absorbed here; any other exception from reading reaches the
            // DataStore caller.
            e.printStackTrace()
            defaultValue
        }
    }

    /**
     * Output is the JSON text as UTF-8 bytes, the exact input readFrom expects.
     */
    override suspend fun writeTo(t: OutOfDaysEnabledDto, output: OutputStream) {
        output.write(
            Json.encodeToString(
                OutOfDaysEnabledDto.serializer(),
                t
            ).encodeToByteArray()
        )
    }
}
