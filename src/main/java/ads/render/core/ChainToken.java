/*
 * An empty final class with no fields or methods.
 */
package ads.render.core;

public final class ChainToken {}
