package app.retrofit;

import okhttp3.MediaType;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.SerializersKt;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import kotlinx.serialization.KSerializer;

/**
 * Creates [RequestBodyConverter] and [ResponseBodyConverter] instances backed by a [KSerializer]
 * looked up for the requested type.
 *
 * @property contentType denotes mime-type of request bodies.
 * @property serializer a [SerializerHolder] holding the format used for all types.
 */
public final class SerializationConverterFactory extends Converter.Factory {

    /**
     * Media type attached to every request body. The request converter adds a UTF-8 charset when
     * this type declares none.
     */
    public final MediaType contentType;
    public final SerializerHolder serializer;

    public SerializationConverterFactory(MediaType contentType, SerializerHolder serializer) {
        this.contentType = contentType;
        this.serializer = serializer;
    }

    /**
     * Creates a [RequestBodyConverter] using the [KSerializer] found for [type].
     *
     * @param type A Java [Type] for which conversion is requested.
     * @param parameterAnnotations Annotations declared on the parameter.
     * @param methodAnnotations Annotations declared on the service method.
     * @param retrofit [Retrofit] object used for create service.
     *
     * @return [RequestBodyConverter] used to convert a value into a request body.
     */
    @Override
    public Converter requestBodyConverter(Type type,
                                          Annotation[] parameterAnnotations,
                                          Annotation[] methodAnnotations,
                                          Retrofit retrofit) {
        // parameterAnnotations is never checked or used, so it may be null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        SerializerHolder holder = this.serializer;
        holder.getClass();
        // The serializer is looked up once per type, from the format's module, when the converter
        // is built rather than on each call.
        KSerializer kSerializer = SerializersKt.serializer(holder.json.getSerializersModule(), type);
        // The same holder is passed on, so bodies are written with the format whose module
        // supplied the serializer.
        return new RequestBodyConverter(this.contentType, kSerializer, this.serializer);
    }

    /**
     * Creates a [ResponseBodyConverter] using the [KSerializer] found for [type].
     *
     * @param type A Java [Type] for which conversion is requested.
     * @param annotations Annotations declared on the service method.
     * @param retrofit [Retrofit] object used for create service.
     *
     * @return [ResponseBodyConverter] used to convert a response body into a value.
     */
    @Override
    public Converter responseBodyConverter(Type type,
                                           Annotation[] annotations,
                                           Retrofit retrofit) {
        // Same lookup as for requests. The annotations are only null-checked and are otherwise
        // unused.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        SerializerHolder holder = this.serializer;
        holder.getClass();
        KSerializer kSerializer = SerializersKt.serializer(holder.json.getSerializersModule(), type);
        // The response converter receives the same holder, so both directions share one format.
        return new ResponseBodyConverter(kSerializer, this.serializer);
    }
}
