/*
 * A message type holding flags, an optional header and a byte payload, built on ProtoMessageBase.
 * One default instance is made in the static block and registered with the base class, and
 * newBuilder, parseFrom and getDefaultInstance all start from it. The static setters take the
 * target message as an argument and write its private fields directly.
 */
package ads.render.core;

public final class ProtoPayload extends ProtoMessageBase implements ProtoMessageLite {
    private static final ProtoPayload DEFAULT_INSTANCE;
    private int flags;
    private HeaderMessage header;
    /**
     * Starts as ByteSequence.EMPTY rather than null, so getPayload on a fresh message returns an
     * empty sequence.
     */
    private ByteSequence payload = ByteSequence.EMPTY;

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoPayload parseFrom(ByteSequence byteString, ExtensionRegistry extensionRegistry) {
        return (ProtoPayload) ProtoMessageBase.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Shifting by one means an argument of 1 returns byte 1, 3 the message info, 4 a new
        // message, 5 a new builder and 6 the default instance; 2 and any other value return null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoPayload();
            case 4:
                return new MessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getFlags() {
        return this.flags;
    }

    public final ByteSequence getPayload() {
        return this.payload;
    }

    public static ProtoPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearFlags(ProtoPayload message, int value) {
        message.flags = 0;
    }

    public static void setHeader(ProtoPayload message, HeaderMessage header) {
        // rejects null
        header.getClass();
        message.header = header;
    }

    public static void setPayload(ProtoPayload message, ByteSequence byteString) {
        message.payload = byteString;
    }

    static {
        ProtoPayload protoPayload = new ProtoPayload();
        DEFAULT_INSTANCE = protoPayload;
        ProtoMessageBase.registerDefaultInstance(ProtoPayload.class, protoPayload);
    }

    public final boolean hasHeader() {
        return this.header != null;
    }

    public final HeaderMessage getHeader() {
        HeaderMessage header = this.header;
        // An unset header reads as HeaderMessage's default instance, so hasHeader is the way to
        // tell unset from default.
        return header == null ? HeaderMessage.getDefaultInstance() : header;
    }
}
