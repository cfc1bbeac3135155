package serverdata

import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.Server
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Runs a server reply: posts the incoming message to the user's own server, with the header the
 * user set, and returns the answer text (null when the server gives none).
 */
class CacheDataSource {
    private val client = OkHttpClient()

    suspend operator fun invoke(server: Server, message: Message): String? = withContext(Dispatchers.IO) {
        // The body the server reply screen shows: the messenger, the sender and the message.
        val body = JSONObject()
            .put("app", message.network.name)
            .put("sender", message.sender)
            .put("message", message.content)
            .toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = Request.Builder().url(server.url).post(body)
        if (server.headerKey.isNotEmpty()) {
            request.header(server.headerKey, server.headerValue)
        }
        client.newCall(request.build()).execute().use { response ->
            response.body?.string()?.takeIf { response.isSuccessful && it.isNotBlank() }
        }
    }
}
