/*
 * Writes the int through a big-endian ByteBuffer, so 0x01020304 encodes as {1, 2, 3, 4}.
 */
package ads.render.core;

import java.nio.ByteBuffer;

/**
 * Encodes a hash as its four bytes, the highest first.
 */
public final class EncoderImpl implements Encoder {
    @Override
    public final byte[] encode(int hash) {
        return ByteBuffer.allocate(4).putInt(hash).array();
    }
}
