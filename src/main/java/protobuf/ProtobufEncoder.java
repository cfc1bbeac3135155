/*
 * Serializes values into protocol buffer wire format, writing to whatever stream out currently
 * holds. The interface methods a, b and c forward to writeInt, writeLong and writeObject with
 * ignoreDefault set, so zero, empty and false values produce no bytes. writeObject picks an
 * encoding from the runtime type and recurses for collections, while map entries, registered
 * object types and unmatched values become nested messages through writeMessage. writeMessage runs
 * an encoder twice: first into a counting stream swapped into out to learn the length, then for
 * real after the tag and length. Each key is the descriptor's configured field number shifted left
 * three bits and combined with a wire type.
 */
package protobuf;

import a4.i0_2;
import a4.j0_2;

import c.k_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

/**
 * An encoder context that encodes data using protocol buffer encoding and writes it to
 * an {@link OutputStream}.
 */
public final class ProtobufEncoder implements q6.e_2 {

  /**
   * Strings are re-encoded with this charset so the written length counts bytes, not chars: "é" is
   * one char but two UTF-8 bytes.
   */
  public static final Charset UTF8 = Charset.forName("UTF-8");

  public static final q6.c_2 KEY_DESCRIPTOR;
  public static final q6.c_2 VALUE_DESCRIPTOR;

  public static final s6.a_2 DEFAULT_CONFIG;

  static {
    j0_2 keyBuilder = new j0_2("key");
    k_2 keyConfig = k_2.c();
    keyConfig.b = 1;
    KEY_DESCRIPTOR = i0_2.r(keyConfig, keyBuilder);
    j0_2 valueBuilder = new j0_2("value");
    k_2 valueConfig = k_2.c();
    valueConfig.b = 2;
    VALUE_DESCRIPTOR = i0_2.r(valueConfig, valueBuilder);
    // writeObject hands this to writeMessage as the encoder for every Map entry.
    DEFAULT_CONFIG = new s6.a_2(1);
  }

  /**
   * Passed to value encoders as their target; writeObject overwrites its a, c and b fields (false,
   * the field, ignoreDefault) right before each such call.
   */
  public final t6.i_2 inlineWriter = new t6.i_2(this);

  /**
   * Not final because writeMessage temporarily swaps in a counting stream; every write goes to
   * whatever out holds at that moment.
   */
  public OutputStream out;

  /**
   * Both maps are looked up with value.getClass(), so only the exact runtime class matches and a
   * subclass does not find its parent's registration.
   */
  public final Map<Class<?>, q6.d_2<?>> objectEncoders;
  public final Map<Class<?>, q6.f_2<?>> valueEncoders;
  public final q6.d_2<Object> fallbackEncoder;

  public ProtobufEncoder(
      ByteArrayOutputStream output,
      Map<Class<?>, q6.d_2<?>> objectEncoders,
      Map<Class<?>, q6.f_2<?>> valueEncoders,
      q6.d_2<Object> fallbackEncoder) {
    this.out = output;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Reads the config stored on the descriptor under t6.e_2.class and returns its int a as the
   * field number; throws q6.b_2 when the descriptor has none.
   */
  public static int getFieldTag(q6.c_2 field) {
    t6.e_2 config = (t6.e_2) field.b.get(t6.e_2.class);
    if (config == null) {
      throw new q6.b_2("Field has no @Protobuf config");
    }
    return ((t6.a_2) config).a;
  }

  @Override
  public final q6.e_2 a(q6.c_2 field, int value) throws IOException {
    writeInt(field, value, true);
    return this;
  }

  @Override
  public final q6.e_2 b(q6.c_2 field, long value) throws IOException {
    writeLong(field, value, true);
    return this;
  }

  @Override
  public final q6.e_2 c(q6.c_2 field, Object value) throws IOException {
    writeObject(field, value, true);
    return this;
  }

  public final void writeInt(q6.c_2 field, int value, boolean ignoreDefault)
      throws IOException {
    // The zero check comes before the config lookup, so a field without a config only throws when
    // the value is non-zero.
    if (ignoreDefault && value == 0) {
      return;
    }
    t6.e_2 config = (t6.e_2) field.b.get(t6.e_2.class);
    if (config == null) {
      throw new q6.b_2("Field has no @Protobuf config");
    }
    int fieldTag = ((t6.a_2) config).a;
    IntEncoding intEncoding = ((t6.a_2) config).b;
    // Example for DEFAULT on field 3 with value 150: key 3 << 3 = 24 (0x18), then the varint bytes
    // 0x96 0x01.
    switch (intEncoding) {
      case DEFAULT:
        writeVarintInt(fieldTag << 3); // wiretype is VARINT
        // A negative int takes five bytes here, because writeVarintInt treats it as 32 unsigned
        // bits.
        writeVarintInt(value);
        break;
      case SIGNED:
        writeVarintInt(fieldTag << 3); // wiretype is VARINT
        // Zig-zag maps small magnitudes to small codes: -1 gives (-2) ^ (-1) = 1 and 1 gives 2 ^ 0
        // = 2, so each takes one byte.
        writeVarintInt((value << 1) ^ (value >> 31));
        break;
      case FIXED:
        // On field 3 the key is 24 | 5 = 29 (0x1D), and the value 1 follows as 01 00 00 00.
        writeVarintInt((fieldTag << 3) | 5); // wiretype is I32
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        break;
    }
  }

  /**
   * Same scheme as writeInt at 64 bits: SIGNED shifts by 63, and FIXED uses wire type 1 with eight
   * little-endian bytes; -2 under SIGNED becomes (-4) ^ (-1) = 3.
   */
  public final void writeLong(q6.c_2 field, long value, boolean ignoreDefault)
      throws IOException {
    if (ignoreDefault && value == 0) {
      return;
    }
    t6.e_2 config = (t6.e_2) field.b.get(t6.e_2.class);
    if (config == null) {
      throw new q6.b_2("Field has no @Protobuf config");
    }
    int fieldTag = ((t6.a_2) config).a;
    IntEncoding intEncoding = ((t6.a_2) config).b;
    switch (intEncoding) {
      case DEFAULT:
        writeVarintInt(fieldTag << 3); // wiretype is VARINT
        // A negative long takes ten varint bytes, since 64 bits need ten 7-bit groups.
        writeVarintLong(value);
        break;
      case SIGNED:
        writeVarintInt(fieldTag << 3); // wiretype is VARINT
        writeVarintLong((value << 1) ^ (value >> 63));
        break;
      case FIXED:
        writeVarintInt((fieldTag << 3) | 1); // wiretype is I64
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        break;
    }
  }

  /**
   * The order of the checks matters: Double and Float are tested before Number, so they keep
   * fixed-width floating encodings instead of being truncated by longValue.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final void writeObject(q6.c_2 field, Object value, boolean ignoreDefault)
      throws IOException {
    // Nulls are skipped at any depth, including null elements inside a collection.
    if (value == null) {
      // skip null values when encoding protobufs
      return;
    }
    if (value instanceof CharSequence) {
      CharSequence charSeq = (CharSequence) value;
      if (ignoreDefault && charSeq.length() == 0) {
        return;
      }
      // Example: "hi" on field 1 is written as 0A 02 68 69, that is the key, the byte length and
      // the UTF-8 bytes.
      writeVarintInt((getFieldTag(field) << 3) | 2); // wiretype is LENGTH_DELIMITED
      byte[] bytes = charSeq.toString().getBytes(UTF8);
      writeVarintInt(bytes.length);
      out.write(bytes);
      return;
    }
    if (value instanceof Collection) {
      Collection<?> collection = (Collection<?>) value;
      // Elements use ignoreDefault false, so zeros and empty strings inside a collection are still
      // written, and each element repeats the field key.
      for (Object o : collection) {
        writeObject(field, o, false);
      }
      return;
    }
    if (value instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) value;
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        // Each entry is written as its own nested message under the same field; with ignoreDefault
        // false, an entry that encodes to nothing still emits a key and a zero length.
        writeMessage(DEFAULT_CONFIG, field, entry, false);
      }
      return;
    }
    if (value instanceof Double) {
      double doubleValue = (double) value;
      // Since -0.0 == 0.0 in Java, negative zero is also skipped when ignoreDefault is set.
      if (ignoreDefault && doubleValue == 0.0) {
        return;
      }
      writeVarintInt((getFieldTag(field) << 3) | 1); // wiretype is I64
      out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue
      ).array());
      return;
    }
    if (value instanceof Float) {
      float floatValue = (float) value;
      if (ignoreDefault && floatValue == 0.0f) {
        return;
      }
      writeVarintInt((getFieldTag(field) << 3) | 5); // wiretype is I32
      out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
      return;
    }
    // Integer, Long, Short and other Number types go through longValue and the field's IntEncoding
    // at 64-bit width; an Integer -1 under DEFAULT therefore takes ten bytes.
    if (value instanceof Number) {
      long longValue = ((Number) value).longValue();
      writeLong(field, longValue, ignoreDefault);
      return;
    }
    if (value instanceof Boolean) {
      // true is written as 1 and false as 0, and false is dropped when ignoreDefault is set.
      writeInt(field, ((Boolean) value) ? 1 : 0, ignoreDefault);
      return;
    }
    if (value instanceof byte[]) {
      byte[] bytes = (byte[]) value;
      if (ignoreDefault && bytes.length == 0) {
        return;
      }
      writeVarintInt((getFieldTag(field) << 3) | 2); // wiretype is LENGTH_DELIMITED
      writeVarintInt(bytes.length);
      out.write(bytes);
      return;
    }
    // Registered object encoders win over value encoders, which win over t6.c_2, which wins over
    // Enum; the fallback is used only when nothing else matched.
    q6.d_2<?> objectEncoder = objectEncoders.get(value.getClass());
    if (objectEncoder != null) {
      writeMessage(objectEncoder, field, value, ignoreDefault);
    } else {
      q6.f_2 valueEncoder = valueEncoders.get(value.getClass());
      if (valueEncoder != null) {
        // The shared writer's state must be set before each call, because a nested value encoder
        // call overwrites it.
        inlineWriter.a = false;
        inlineWriter.c = field;
        inlineWriter.b = ignoreDefault;
        valueEncoder.a(value, inlineWriter);
      } else if (value instanceof t6.c_2) {
        // Both this branch and the Enum branch pass true rather than ignoreDefault, so a zero
        // number or the first enum constant is omitted even as a collection element.
        writeInt(field, ((t6.c_2) value).getNumber(), true);
      } else if (value instanceof Enum) {
        writeInt(field, ((Enum<?>) value).ordinal(), true);
      } else {
        q6.d_2<Object> fallback = fallbackEncoder;
        writeMessage(fallback, field, value, ignoreDefault);
      }
    }
  }

  /**
   * The encoder runs twice, so it must produce identical bytes on both passes, or the written
   * length will not match the body.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final void writeMessage(
      q6.d_2 objectEncoder,
      q6.c_2 field,
      Object value,
      boolean ignoreDefault)
      throws IOException {
    long length;
    // measure the size of the message before encoding it
    try (t6.b_2 countingStream = new t6.b_2()) {
      countingStream.a = 0L;
      OutputStream realOut = out;
      out = countingStream;
      // The finally block restores the real stream even if the encoder throws, so later writes
      // never land in the counter.
      try {
        objectEncoder.a(value, this);
      } finally {
        out = realOut;
      }
      // The count accumulated in the counting stream's a field during the first pass becomes the
      // message length.
      length = countingStream.a;
    }
    // A nested message that encodes to zero bytes is dropped only when ignoreDefault is set;
    // otherwise it is written with its key and a zero length.
    if (ignoreDefault && length == 0) {
      return;
    }
    writeVarintInt((getFieldTag(field) << 3) | 2); // wiretype is LENGTH_DELIMITED
    writeVarintLong(length);
    objectEncoder.a(value, this);
  }

  /**
   * Emits 7 bits per byte, low group first, setting the high bit on every byte but the last: 300
   * becomes 0xAC 0x02.
   */
  public final void writeVarintInt(int v) throws IOException {
    // need unsigned semantics (>>>), so using int
    while (true) {
      if ((v & ~0x7F) == 0) {
        out.write(v);
        return;
      } else {
        out.write((v & 0x7F) | 0x80);
        // The unsigned shift lets negative values reach zero and end the loop; a signed shift
        // would keep refilling the sign bits.
        v >>>= 7;
      }
    }
  }

  // same as above but for longs
  public final void writeVarintLong(long v) throws IOException {
    // need unsigned semantics (>>>), so using long
    while (true) {
      if ((v & ~0x7FL) == 0) {
        out.write((int) v);
        return;
      } else {
        // Casting to int before masking keeps the low 7 bits intact; only those bits are written
        // in each step.
        out.write(((int) v & 0x7F) | 0x80);
        v >>>= 7;
      }
    }
  }
}
