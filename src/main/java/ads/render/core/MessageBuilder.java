/*
 * Fills a single ProtoPayload in place through chained setters.
 */
package ads.render.core;

/**
 * Builds a ProtoPayload through its setters.
 */
public final class MessageBuilder {
    public final ProtoPayload message = new ProtoPayload();

    public MessageBuilder(EmptyStub stub) {}

    public final MessageBuilder setHeader(HeaderMessage header) {
        ProtoPayload.setHeader(this.message, header);
        return this;
    }

    public final MessageBuilder setPayload(ByteSequence payload) {
        ProtoPayload.setPayload(this.message, payload);
        return this;
    }

    /**
     * Returns the same instance it filled, not a copy, so setter calls after build still change
     * it.
     */
    public final ProtoPayload build() {
        return this.message;
    }
}
