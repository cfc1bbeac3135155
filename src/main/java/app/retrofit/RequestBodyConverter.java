/*
 * Retrofit converter that turns a value into a request body. It encodes the value to a string
 * through the held format and saver, then wraps the bytes in an OkHttp RequestBody. The charset
 * comes from contentType. When contentType names none, the bytes are UTF-8 and "; charset=utf-8"
 * is appended to the media type. SerializationConverterFactory creates one per parameter type,
 * with a serializer found for that type.
 */
package app.retrofit;

import okhttp3.MediaType;

import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

import retrofit2.Converter;

/**
 * A [Converter] that uses [saver] to write data to the request body.
 *
 * @property contentType denotes mime-type of the request body
 * @param serializer a [SerializerHolder] instance holding the format used to write the body.
 */
public final class RequestBodyConverter implements Converter {

    public final MediaType contentType;
    /**
     * The constructor does not null-check this field, but convert does before encoding.
     */
    public final SerializationStrategy saver;
    public final SerializerHolder serializer;

    public RequestBodyConverter(MediaType contentType, KSerializer saver, SerializerHolder serializer) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.contentType = contentType;
        this.saver = saver;
        this.serializer = serializer;
    }

    /** Converts request data to [RequestBody]. */
    @Override
    public Object convert(Object value) {
        SerializerHolder holder = this.serializer;
        holder.getClass();
        MediaType contentType = this.contentType;
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        SerializationStrategy saver = this.saver;
        Intrinsics.checkNotNullParameter(saver, "saver");
        String content = holder.json.encodeToString(saver, value);
        Intrinsics.checkNotNullParameter(content, "content");
        Charset encoding = Charsets.UTF_8;
        Pattern pattern = null;
        MediaType mediaType = null;
        // Example: application/json names no charset, so the body is encoded in UTF-8 and its type
        // becomes application/json; charset=utf-8. application/json; charset=utf-16 keeps its type
        // and is encoded in UTF-16.
        Charset charset = contentType.charset(null);
        if (charset == null) {
            String string = contentType + "; charset=utf-8";
            Intrinsics.checkNotNullParameter(string, "<this>");
            try {
                mediaType = MediaType.get(string);
            } catch (IllegalArgumentException e) {
            }
            contentType = mediaType;
        } else {
            encoding = charset;
        }
        byte[] bytes = content.getBytes(encoding);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        // The whole array is written, from offset 0 to its length.
        return RequestBody.create(bytes, contentType, 0, bytes.length);
    }
}
