/*
 * Turns a list of text lines into a string of encoded hashes: lines are lowercased and tokenized,
 * and each token array is fed to Bucketizer, which gathers hash entries into a priority queue
 * sized by capacity. Each queued hash is then encoded and written to a byte stream whose string
 * form is returned.
 */
package ads.render.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PriorityQueue;

public final class FuzzyHasher {
    public final int capacity;
    public final Encoder encoder = new EncoderImpl();

    public FuzzyHasher(int capacity) {
        this.capacity = capacity;
    }

    public final String hashLines(ArrayList<String> lines) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            sb.append(lines.get(i).toLowerCase(Locale.US));
            sb.append('\n');
        }
        // Joining then splitting also breaks a line containing a newline into several; when every
        // line is empty the joined text is only newlines, which split drops entirely, giving the
        // empty array checked below.
        String[] split = sb.toString().split("\n");
        if (split.length == 0) {
            return "";
        }
        ByteStream byteStream = new ByteStream();
        PriorityQueue<HashEntry> queue = new PriorityQueue<>(this.capacity, new HashComparator(this));
        for (int i = 0; i < split.length; i++) {
            String[] tokens = Tokenizer.tokenize(split[i], false);
            if (tokens.length != 0) {
                Bucketizer.collect(tokens, this.capacity, 6, queue);
            }
        }
        for (HashEntry hashEntry : queue) {
            try {
                byteStream.output.write(this.encoder.encode(hashEntry.hash));
            } catch (IOException e) {
                // On a write failure the loop stops, and the hashes already written are still
                // returned.
                Logger.error("Error while writing hash to byteStream", e);
                break;
            }
        }
        return byteStream.toString();
    }
}
