/*
 * A marker interface with no methods.
 */
package ads.render.core;

public interface SchemaMarker {}
