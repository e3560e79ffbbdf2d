/*
 * Wraps a byte array that is copied on creation and read through size, a fresh iterator per call,
 * or directly by ProtoMessageBase through the package-private array.
 */
package ads.render.core;

/**
 * An immutable sequence of bytes.
 */
public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);
    final byte[] bytes;

    private ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Cloning means later writes to the caller's array don't reach this sequence.
     */
    public static ByteSequence copyFrom(byte[] bytes) {
        return new ByteSequence(bytes.clone());
    }

    public final int size() {
        return this.bytes.length;
    }

    public final ByteIterator byteIterator() {
        return new ByteIterator() {
            private int position;

            @Override
            public boolean hasNext() {
                return position < bytes.length;
            }

            @Override
            public byte nextByte() {
                // Past the end the array itself throws ArrayIndexOutOfBoundsException, so check
                // hasNext first.
                return bytes[position++];
            }
        };
    }
}
