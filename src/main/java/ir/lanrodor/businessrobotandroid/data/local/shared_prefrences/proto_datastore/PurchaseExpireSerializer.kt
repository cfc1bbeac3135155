/*
 * Stores PurchaseExpireModelDto for a DataStore as UTF-8 JSON, decoded and encoded by the DTO's
 * generated serializer.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.proto_datastore

import androidx.datastore.core.Serializer
import kotlinx.serialization.SerializationException
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.PurchaseExpireModelDto
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore uses defaultValue when no file exists yet; readFrom also returns it for unparsable
 * content.
 */
class PurchaseExpireSerializer(override val defaultValue: PurchaseExpireModelDto) :
    Serializer<PurchaseExpireModelDto> {
    /**
     * Reads the whole file as UTF-8 text before decoding it as JSON.
     */
    override suspend fun readFrom(input: InputStream): PurchaseExpireModelDto {
        return try {
            Json.decodeFromString(
                PurchaseExpireModelDto.serializer(),
                input.readBytes().decodeToString()
            )
        } catch (e: SerializationException) {
            // A parse failure, including an unknown key under the default Json settings, yields
            // defaultValue instead of an error.
            e.printStackTrace()
            defaultValue
        }
    }

    /**
     * Any change here must stay readable by readFrom, or stored data decodes as defaultValue.
     */
    override suspend fun writeTo(t: PurchaseExpireModelDto, output: OutputStream) {
        output.write(
            Json.encodeToString(
                PurchaseExpireModelDto.serializer(),
                t
            ).encodeToByteArray()
        )
    }

}
