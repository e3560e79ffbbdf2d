/*
 * A PendingFuture labelled with a value and a string tag; the constructor makes it follow the
 * source, so it completes with the source's result or failure.
 */
package ads.render.core;

public final class TaggedFuture extends PendingFuture {
    public final Object value;
    public final String tag;

    public TaggedFuture(Object value, String tag, PendingFuture source) {
        this.value = value;
        this.tag = tag;
        follow(source);
    }

    public final Object getValue() {
        return this.value;
    }

    public final String getTag() {
        return this.tag;
    }
}
