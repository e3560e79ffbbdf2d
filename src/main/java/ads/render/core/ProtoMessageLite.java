/*
 * A marker interface with no methods; HeaderMessage implements it.
 */
package ads.render.core;

public interface ProtoMessageLite {}
