/*
 * Orders HashEntry values by hash, e.g. for the bounded queue that Bucketizer fills.
 */
package ads.render.core;

import java.util.Comparator;

/**
 * Orders the hash entries of a FuzzyHasher by their hash, the lowest first.
 */
public final class HashComparator implements Comparator<HashEntry> {
    public final FuzzyHasher owner;

    public HashComparator(FuzzyHasher fuzzyHasher) {
        this.owner = fuzzyHasher;
    }

    @Override
    public final int compare(HashEntry entry, HashEntry entry2) {
        // Integer.compare avoids the overflow that subtracting two hashes could cause.
        return Integer.compare(entry.hash, entry2.hash);
    }
}
