package app.retrofit;

import okhttp3.ResponseBody;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.DeserializationStrategy;

import retrofit2.Converter;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [Converter] that reads the response body as text and decodes it with [loader]
 * through the format held by [serializer].
 *
 * @property loader the deserializer used for the body.
 * @property serializer a [SerializerHolder] object holding the format used to read the body.
 */
public final class ResponseBodyConverter implements Converter {

    public final DeserializationStrategy loader;
    public final SerializerHolder serializer;

    public ResponseBodyConverter(KSerializer loader, SerializerHolder serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.loader = loader;
        this.serializer = serializer;
    }

    @Override
    public Object convert(Object value) throws java.io.IOException {
        // The value must be a ResponseBody, and any other type fails the cast.
        Intrinsics.checkNotNullParameter((ResponseBody) value, "value");
        SerializerHolder holder = this.serializer;
        holder.getClass();
        DeserializationStrategy loader = this.loader;
        Intrinsics.checkNotNullParameter(loader, "loader");
        // The whole body is read into one string before decoding starts.
        String string = ((ResponseBody) value).string();
        Intrinsics.checkNotNullExpressionValue(string, "body.string()");
        // Decodes with the format in the shared holder, so every converter from one factory reads
        // with the same format.
        return holder.json.decodeFromString(loader, string);
    }
}
