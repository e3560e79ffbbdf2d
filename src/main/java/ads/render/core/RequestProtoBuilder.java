/*
 * A class whose only constructor takes a ReservedStub and keeps nothing from it.
 */
package ads.render.core;

public final class RequestProtoBuilder {
    public RequestProtoBuilder(ReservedStub stub) {}
}
