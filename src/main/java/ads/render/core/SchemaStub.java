/*
 * An empty class whose only role in code is implementing SchemaMarker.
 */
package ads.render.core;

public final class SchemaStub implements SchemaMarker {}
