/*
 * Streams Java values as JSON through an android.util.JsonWriter that wraps the given
 * BufferedWriter. writeValue picks a form by runtime type, in this order: null, numbers, byte
 * arrays as Base64 strings, other arrays and collections as JSON arrays, string-keyed maps as
 * objects, registered object encoders, registered value encoders, enums by name, and finally the
 * fallback encoder. Encoders get this instance back and call its field methods (a, b, c) or value
 * methods (d, e), which lead back into writeField and writeValue. Nested values therefore share
 * one JsonWriter and one output stream.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import q6.b_2;
import q6.c_2;
import q6.d_2;
import q6.e_2;
import q6.f_2;
import q6.g_2;

public final class JsonValueWriter implements e_2, g_2 {
    /**
     * Keyed by exact class through getClass(), so a subclass of a registered class is not matched;
     * a matched value is wrapped in beginObject and endObject.
     */
    public final Map objectEncoders;
    /**
     * Used for any non-null value that no earlier branch of writeValue matched, inside its own
     * pair of object braces.
     */
    public final d_2 fallbackEncoder;
    /**
     * When true, writeField drops both the name and the value for a null value instead of writing
     * the name with JSON null.
     */
    public final boolean ignoreNullValues;
    public final JsonWriter writer;
    public final boolean open;
    /**
     * Also keyed by exact class; unlike object encoders, no braces are added, so the encoder must
     * write one bare value itself.
     */
    public final Map valueEncoders;

    @Override
    public final e_2 a(c_2 fieldDescriptor, int i) throws IOException {
        String name = fieldDescriptor.a;
        checkOpen();
        writer.name(name);
        checkOpen();
        writer.value(i);
        return this;
    }

    /**
     * The JsonWriter created here is the only writer used for the whole output; map becomes the
     * object encoder table and map2 the value encoder table.
     */
    public JsonValueWriter(BufferedWriter bufferedWriter, HashMap map, HashMap map2, MapEntryEncoder mapEntryEncoder, boolean z) {
        this.open = true;
        this.writer = new JsonWriter(bufferedWriter);
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = mapEntryEncoder;
        this.ignoreNullValues = z;
    }

    @Override
    public final e_2 c(c_2 fieldDescriptor, Object obj) throws IOException {
        writeField(fieldDescriptor.a, obj);
        return this;
    }

    @Override
    public final e_2 b(c_2 fieldDescriptor, long j) throws IOException {
        String name = fieldDescriptor.a;
        checkOpen();
        writer.name(name);
        checkOpen();
        writer.value(j);
        return this;
    }

    @Override
    public final g_2 d(String str) throws IOException {
        checkOpen();
        writer.value(str);
        return this;
    }

    @Override
    public final g_2 e(boolean z) throws IOException {
        checkOpen();
        writer.value(z);
        return this;
    }

    public final void writeValue(Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        // Boxed numbers such as Integer, Long and Double are matched here before any container
        // check and go straight to JsonWriter.value(Number).
        if (obj instanceof Number) {
            writer.value((Number) obj);
            return;
        }
        if (obj.getClass().isArray()) {
            // Byte arrays are written as a single Base64 string.
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkOpen();
                // NO_WRAP keeps the encoded text on one line with no line breaks; for example the
                // bytes 1, 2, 3 are written as "AQID".
                writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                return;
            }
            writer.beginArray();
            if (obj instanceof int[]) {
                for (int item : (int[]) obj) {
                    writer.value(item);
                }
            } else if (obj instanceof long[]) {
                for (long item : (long[]) obj) {
                    checkOpen();
                    writer.value(item);
                }
            } else if (obj instanceof double[]) {
                for (double item : (double[]) obj) {
                    writer.value(item);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean item : (boolean[]) obj) {
                    writer.value(item);
                }
            } else if (obj instanceof Number[]) {
                for (Number item : (Number[]) obj) {
                    writeValue(item);
                }
            } else {
                for (Object item : (Object[]) obj) {
                    writeValue(item);
                }
            }
            writer.endArray();
            return;
        }
        if (obj instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection) obj) {
                writeValue(item);
            }
            writer.endArray();
            return;
        }
        // Each map entry is written with writeField, so null values are dropped when
        // ignoreNullValues is set; a key that is not a String fails the cast and is rethrown as
        // b_2 naming the key and its class.
        if (obj instanceof Map) {
            writer.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    writeField((String) key, entry.getValue());
                } catch (ClassCastException e) {
                    throw new b_2(String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                            key, key.getClass()), e);
                }
            }
            writer.endObject();
            return;
        }
        // Object encoders are looked up before value encoders, and both before the Enum check, so
        // an enum class that has a registered encoder is written by that encoder and not by its
        // name.
        d_2 objectEncoder = (d_2) objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            writer.beginObject();
            objectEncoder.a(obj, this);
            writer.endObject();
            return;
        }
        f_2 valueEncoder = (f_2) valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.a(obj, this);
            return;
        }
        if (obj instanceof Enum) {
            String name = ((Enum) obj).name();
            checkOpen();
            writer.value(name);
            return;
        }
        // Only values that matched none of the branches above reach the fallback encoder.
        writer.beginObject();
        fallbackEncoder.a(obj, this);
        writer.endObject();
    }

    /**
     * Example: writeField("id", null) writes nothing when ignoreNullValues is true, and writes
     * "id":null when it is false; a non-null value is written as the name followed by writeValue
     * in both cases.
     */
    public final void writeField(String str, Object obj) throws IOException {
        if (this.ignoreNullValues) {
            if (obj != null) {
                checkOpen();
                writer.name(str);
                writeValue(obj);
            }
            return;
        }
        checkOpen();
        writer.name(str);
        if (obj == null) {
            writer.nullValue();
        } else {
            writeValue(obj);
        }
    }

    /**
     * Throws IllegalStateException whenever open is false; the write methods call it before
     * touching the writer.
     */
    public final void checkOpen() {
        if (!open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
