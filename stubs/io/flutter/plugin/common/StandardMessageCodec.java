// Stand-in for the Flutter embedding's StandardMessageCodec, which no registry here serves: only
// the members that this project calls, with a wire format of its own.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Encodes null, Boolean, Integer, Long, String and List, each value behind a type byte. The type
 * bytes stay below 128; 128 and up are left to subclasses, which tag their own classes in
 * writeValue and read them back in readValueOfType. An integer that fits in 32 bits reads back as
 * Integer, a larger one as Long.
 */
public class StandardMessageCodec implements MessageCodec<Object> {
  private static final byte NULL = 0;
  private static final byte TRUE = 1;
  private static final byte FALSE = 2;
  private static final byte INT = 3;
  private static final byte LONG = 4;
  private static final byte STRING = 5;
  private static final byte LIST = 6;

  @Override
  @Nullable
  public ByteBuffer encodeMessage(@Nullable Object message) {
    if (message == null) {
      return null;
    }
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    writeValue(stream, message);
    return ByteBuffer.wrap(stream.toByteArray());
  }

  @Override
  @Nullable
  public Object decodeMessage(@Nullable ByteBuffer message) {
    // Leftover bytes after the value go unchecked here, while the embedding's codec rejects them
    // as a corrupted message.
    return message == null ? null : readValue(message);
  }

  protected void writeValue(@NonNull ByteArrayOutputStream stream, @Nullable Object value) {
    if (value == null) {
      stream.write(NULL);
    } else if (value instanceof Boolean) {
      stream.write((Boolean) value ? TRUE : FALSE);
    } else if (value instanceof Integer || value instanceof Long) {
      long number = ((Number) value).longValue();
      // Any Long that fits in 32 bits is written as INT and reads back as Integer, while the
      // embedding's codec writes every Long as LONG.
      if (number == (int) number) {
        stream.write(INT);
        writeBytes(stream, ByteBuffer.allocate(4).putInt((int) number));
      } else {
        stream.write(LONG);
        writeBytes(stream, ByteBuffer.allocate(8).putLong(number));
      }
    } else if (value instanceof String) {
      byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
      stream.write(STRING);
      // Sizes take four big-endian bytes, while the embedding's codec writes them in native order
      // with variable length.
      writeBytes(stream, ByteBuffer.allocate(4).putInt(bytes.length));
      stream.write(bytes, 0, bytes.length);
    } else if (value instanceof List) {
      List<?> list = (List<?>) value;
      stream.write(LIST);
      writeBytes(stream, ByteBuffer.allocate(4).putInt(list.size()));
      for (Object element : list) {
        writeValue(stream, element);
      }
    } else {
      throw new IllegalArgumentException("Unsupported value: " + value.getClass().getName());
    }
  }

  private static void writeBytes(ByteArrayOutputStream stream, ByteBuffer buffer) {
    stream.write(buffer.array(), 0, buffer.capacity());
  }

  @Nullable
  protected Object readValue(@NonNull ByteBuffer buffer) {
    return readValueOfType(buffer.get(), buffer);
  }

  @Nullable
  protected Object readValueOfType(byte type, @NonNull ByteBuffer buffer) {
    switch (type) {
      case NULL:
        return null;
      case TRUE:
        return true;
      case FALSE:
        return false;
      case INT:
        return buffer.getInt();
      case LONG:
        return buffer.getLong();
      case STRING:
        byte[] bytes = new byte[buffer.getInt()];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
      case LIST:
        int size = buffer.getInt();
        ArrayList<Object> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
          list.add(readValue(buffer));
        }
        return list;
      default:
        throw new IllegalArgumentException("Unknown type byte: " + (type & 0xff));
    }
  }
}
