package app.retrofit;

import http.ResponseBody;

import app.serial.poly.KSerializer;
import app.serial.poly.SerialDeserializer;

import app.cancel.Converter;

import kotlin.jvm.internal.Intrinsics;

import message.SerializationFormat;

/**
 * A [Converter] that reads the response body as text and decodes it with [loader]
 * through the format held by [serializer].
 *
 * @property loader the deserializer used for the body.
 * @property serializer a [SerializerHolder] object holding the format used to read the body.
 */
public final class ResponseBodyConverter implements Converter {

    public final SerialDeserializer loader;
    public final SerializerHolder serializer;

    public ResponseBodyConverter(KSerializer loader, SerializerHolder serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.loader = loader;
        this.serializer = serializer;
    }

    @Override
    public Object convert(Object value) {
        // The value must be a ResponseBody, and any other type fails the cast.
        Intrinsics.checkNotNullParameter((ResponseBody) value, "value");
        SerializerHolder holder = this.serializer;
        holder.getClass();
        SerialDeserializer loader = this.loader;
        Intrinsics.checkNotNullParameter(loader, "loader");
        // The whole body is read into one string before decoding starts.
        String string = ((ResponseBody) value).string();
        Intrinsics.checkNotNullExpressionValue(string, "body.string()");
        // Decodes with the format in the shared holder, so every converter from one factory reads
        // with the same format.
        return ((SerializationFormat) holder.json).deserialize(loader, string);
    }
}
