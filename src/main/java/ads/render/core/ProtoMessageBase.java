/*
 * Decodes protocol-buffer wire bytes into message objects by reflection. parseMessage asks a
 * default instance for a fresh object, lists its instance fields, then reads tag after tag through
 * readVarint and readBytes over a shared cursor, storing values through setField. Nested messages
 * recurse through defaultInstanceOf, which needs each message class to register its default
 * instance in its static initializer, as HeaderMessage does.
 */
package ads.render.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protocol-buffer messages. dynamicMethod answers by its first argument: 1 is-initialized, 3 message info,
 * 4 new instance, 5 new builder, 6 default instance.
 */
public abstract class ProtoMessageBase {
    /**
     * Concurrent because registration runs in class initializers, which can run on any thread.
     */
    private static final Map<Class<?>, ProtoMessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int i, Object obj, Object obj2);

    public static void registerDefaultInstance(Class<?> cls, ProtoMessageBase defaultInstance) {
        DEFAULT_INSTANCES.put(cls, defaultInstance);
    }

    /**
     * The message info is kept as given; parseMessage numbers the fields in the order they are declared instead.
     */
    public static Object newMessageInfo(ProtoMessageBase defaultInstance, String info, Object[] objects) {
        return objects;
    }

    public static ProtoList emptyList() {
        return new ProtoList();
    }

    public final Object createBuilder() {
        return dynamicMethod(5, null, null);
    }

    /**
     * Reads a message from protocol-buffer wire bytes. The message's own fields are numbered from 1 in the order they
     * are declared: a varint is read into an int field, a length-delimited value into a ByteSequence field or a
     * nested message. Fields it doesn't know are skipped; what is absent keeps its default.
     */
    public static ProtoMessageBase parseMessage(ProtoMessageBase defaultInstance, ByteSequence bytes, ExtensionRegistry extensionRegistry) {
        // Code 4 asks the subclass for a new empty instance, so the default instance itself is
        // never filled.
        ProtoMessageBase message = (ProtoMessageBase) defaultInstance.dynamicMethod(4, null, null);
        List<Field> fields = new ArrayList<>();
        for (Field field : message.getClass().getDeclaredFields()) {
            // Static fields, such as a default instance, are skipped so they take no field number.
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        byte[] data = bytes.bytes;
        // A one-element array lets readVarint and readBytes advance the same cursor.
        int[] position = {0};
        while (position[0] < data.length) {
            long key = readVarint(data, position);
            // The low three bits of the key are the wire type and the rest is the field number;
            // e.g. key 0x12 is field 2, length-delimited.
            int number = (int) (key >>> 3);
            // A number outside 1 to the field count, including one made negative by the int cast,
            // maps to no field; its value is still read, so the cursor moves past it.
            Field field = number >= 1 && number <= fields.size() ? fields.get(number - 1) : null;
            Object value;
            switch ((int) (key & 7)) {
                case 0:
                    value = (int) readVarint(data, position);
                    break;
                case 1:
                    // Fixed 64-bit and 32-bit values come out as raw byte arrays, which setField
                    // never stores because no field type accepts them.
                    value = readBytes(data, position, 8);
                    break;
                case 2:
                    value = ByteSequence.copyFrom(readBytes(data, position, (int) readVarint(data, position)));
                    break;
                case 5:
                    value = readBytes(data, position, 4);
                    break;
                default:
                    // Group types 3 and 4, and types 6 and 7, end the parse with an exception.
                    throw new IllegalArgumentException("Unsupported wire type in field " + number);
            }
            if (field != null) {
                setField(message, field, value, extensionRegistry);
            }
        }
        return message;
    }

    private static void setField(ProtoMessageBase message, Field field, Object value, ExtensionRegistry extensionRegistry) {
        Class<?> type = field.getType();
        // A length-delimited value meant for a message-typed field is parsed again as that nested
        // message.
        if (value instanceof ByteSequence && ProtoMessageBase.class.isAssignableFrom(type)) {
            value = parseMessage(defaultInstanceOf(type), (ByteSequence) value, extensionRegistry);
        } else if (!(type == int.class && value instanceof Integer || type == ByteSequence.class && value instanceof ByteSequence)) {
            return;
        }
        try {
            field.setAccessible(true);
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ProtoMessageBase defaultInstanceOf(Class<?> cls) {
        try {
            // Initializing the class registers its default instance.
            Class.forName(cls.getName(), true, cls.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return DEFAULT_INSTANCES.get(cls);
    }

    private static long readVarint(byte[] data, int[] position) {
        long value = 0;
        // Seven payload bits per byte allow at most ten bytes; e.g. 0x96 0x01 decodes to 0x16 + (1
        // << 7) = 150.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readBytes(data, position, 1)[0];
            value |= (long) (b & 0x7f) << shift;
            // A byte with its high bit clear is non-negative as a signed Java byte and ends the
            // varint.
            if (b >= 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("Malformed varint");
    }

    private static byte[] readBytes(byte[] data, int[] position, int length) {
        // Comparing against the remaining count rather than position plus length keeps a huge
        // length from overflowing; a negative length from a cast varint is rejected too.
        if (length < 0 || length > data.length - position[0]) {
            throw new IllegalArgumentException("Truncated message");
        }
        // Arguments evaluate left to right, so the copy starts at the old position and ends at the
        // advanced one, leaving the cursor just after the bytes read.
        return Arrays.copyOfRange(data, position[0], position[0] += length);
    }
}
