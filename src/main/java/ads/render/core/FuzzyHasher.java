package ads.render.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PriorityQueue;

public final class FuzzyHasher {
    public final int capacity;
    public final Encoder encoder = new EncoderImpl();

    public FuzzyHasher(int i) {
        this.capacity = i;
    }

    public final String hashLines(ArrayList<String> arrayList) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((String) arrayList.get(i)).toLowerCase(Locale.US));
            sb.append('\n');
        }
        String[] split = sb.toString().split("\n");
        if (split.length == 0) {
            return "";
        }
        ByteStream byteStream = new ByteStream();
        PriorityQueue<HashEntry> queue = new PriorityQueue<>(this.capacity, new HashComparator(this));
        for (int i2 = 0; i2 < split.length; i2++) {
            String[] tokens = Tokenizer.tokenize(split[i2], false);
            if (tokens.length != 0) {
                Bucketizer.collect(tokens, this.capacity, 6, queue);
            }
        }
        for (HashEntry hashEntry : queue) {
            try {
                byteStream.output.write(this.encoder.encode(hashEntry.hash));
            } catch (IOException e) {
                Logger.error("Error while writing hash to byteStream", e);
                break;
            }
        }
        return byteStream.toString();
    }
}
