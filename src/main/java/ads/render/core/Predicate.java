/*
 * A single true-or-false test over an Object.
 */
package ads.render.core;

public interface Predicate {
    boolean test(Object obj);
}
