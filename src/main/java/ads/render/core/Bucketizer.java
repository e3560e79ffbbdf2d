/*
 * Hashes overlapping runs of tokens (shingles) into a priority queue that the caller supplies,
 * keeping the queue bounded.
 */
package ads.render.core;

import java.util.PriorityQueue;

public final class Bucketizer {
    /**
     * Hashes each run of up to shingleSize consecutive tokens into the queue, and keeps at most capacity entries by
     * dropping the first in the queue's order.
     */
    public static void collect(String[] tokens, int capacity, int shingleSize, PriorityQueue<HashEntry> queue) {
        // When shingleSize exceeds the token count, the whole array is one shingle; e.g. tokens
        // [a, b, c] with shingleSize 2 give the shingles "a b " and "b c ".
        int size = Math.min(shingleSize, tokens.length);
        for (int start = 0; start + size <= tokens.length; start++) {
            StringBuilder shingle = new StringBuilder();
            for (int i = start; i < start + size; i++) {
                shingle.append(tokens[i]).append(' ');
            }
            queue.add(new HashEntry(shingle.toString().hashCode()));
            // With a HashComparator queue the head is the lowest hash, so the capacity largest
            // hashes remain.
            if (queue.size() > capacity) {
                queue.poll();
            }
        }
    }
}
