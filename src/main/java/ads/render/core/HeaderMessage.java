/*
 * A protocol-buffer message with no instance fields, so parseMessage treats every field number in
 * its bytes as unknown; its default instance registers itself with ProtoMessageBase when the class
 * is initialized.
 */
package ads.render.core;

public final class HeaderMessage extends ProtoMessageBase implements ProtoMessageLite {
    private static final HeaderMessage DEFAULT_INSTANCE;

    static {
        HeaderMessage headerMessage = new HeaderMessage();
        DEFAULT_INSTANCE = headerMessage;
        ProtoMessageBase.registerDefaultInstance(HeaderMessage.class, headerMessage);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Shifting by one maps code 1 to case 0, 4 to case 3 and 6 to case 5; every other code, 3
        // and 5 among them, gets null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 3:
                return new HeaderMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static HeaderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
