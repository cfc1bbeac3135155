/*
 * Encodes a value for the JSON writer according to a kind code. Kind 1 writes a Map.Entry as two
 * fields through the context's c method: the key under protobuf.g_2.g and the value under
 * protobuf.g_2.h. Every other kind throws b_2 naming the value's canonical class name.
 */
package json;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import q6.b_2;
import q6.d_2;
import q6.e_2;
import protobuf.g_2;

public final class MapEntryEncoder implements d_2 {
    // 1 encodes a map entry as key and value fields; any other kind has no encoder.
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                throw new b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                // Kind 1 expects obj to be a Map.Entry and obj2 to be the encoding context; other
                // types fail with ClassCastException.
                Map.Entry entry = (Map.Entry) obj;
                e_2 objectEncoderContext = (e_2) obj2;
                Charset charset = g_2.f;
                objectEncoderContext.c(g_2.g, entry.getKey());
                objectEncoderContext.c(g_2.h, entry.getValue());
                return;
            default:
                throw new b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
