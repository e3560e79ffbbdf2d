package ads.render.core;

import java.util.Comparator;

public final class ByteStringComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ByteSequence byteString3 = (ByteSequence) obj;
        ByteSequence byteString4 = (ByteSequence) obj2;
        ByteIterator it = byteString3.byteIterator();
        ByteIterator it2 = byteString4.byteIterator();
        // compare unsigned bytes, then length
        while (it.hasNext() && it2.hasNext()) {
            int compareTo = Integer.valueOf(it.nextByte() & 255).compareTo(Integer.valueOf(it2.nextByte() & 255));
            if (compareTo != 0) {
                return compareTo;
            }
        }
        return Integer.valueOf(byteString3.size()).compareTo(Integer.valueOf(byteString4.size()));
    }
}
