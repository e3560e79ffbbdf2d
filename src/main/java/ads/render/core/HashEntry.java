/*
 * Immutable holder of one int hash, ordered by HashComparator.
 */
package ads.render.core;

public final class HashEntry {
    public final int hash;

    public HashEntry(int hash) {
        this.hash = hash;
    }
}
