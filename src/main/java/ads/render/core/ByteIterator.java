/*
 * Iterates over bytes one at a time; ByteSequence.byteIterator returns one.
 */
package ads.render.core;

public interface ByteIterator {
    boolean hasNext();

    byte nextByte();
}
