/*
 * Orders two ByteSequence values by unsigned byte value, the first differing byte deciding, with a
 * sequence that is a prefix of the other sorting first.
 */
package ads.render.core;

import java.util.Comparator;

public final class ByteStringComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ByteSequence left = (ByteSequence) obj;
        ByteSequence right = (ByteSequence) obj2;
        ByteIterator leftBytes = left.byteIterator();
        ByteIterator rightBytes = right.byteIterator();
        // compare unsigned bytes, then length
        while (leftBytes.hasNext() && rightBytes.hasNext()) {
            // Masking with 255 makes byte -1 count as 255, so it sorts after 1; for [1] against
            // [1, 0] no byte differs and sizes 1 against 2 give a negative result.
            int compareTo = Integer.compare(leftBytes.nextByte() & 255, rightBytes.nextByte() & 255);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        return Integer.compare(left.size(), right.size());
    }
}
