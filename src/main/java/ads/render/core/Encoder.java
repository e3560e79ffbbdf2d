/*
 * Turns an int hash into bytes; EncoderImpl gives four big-endian bytes.
 */
package ads.render.core;

public interface Encoder {
    byte[] encode(int hash);
}
