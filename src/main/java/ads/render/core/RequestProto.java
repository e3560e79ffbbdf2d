/*
 * A message type with a count, a repeated list of RequestEntry items, flags and a string label,
 * whose one default instance is created and registered with ProtoMessageBase when the class loads.
 */
package ads.render.core;

public final class RequestProto extends ProtoMessageBase implements ProtoMessageLite {
    private static final RequestProto DEFAULT_INSTANCE;
    private int count;
    /**
     * Begins as the base class's shared empty list rather than null.
     */
    private ProtoList entries = ProtoMessageBase.emptyList();
    private int flags;
    private String label = "";

    static {
        RequestProto requestProto = new RequestProto();
        DEFAULT_INSTANCE = requestProto;
        ProtoMessageBase.registerDefaultInstance(RequestProto.class, requestProto);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The message info names RequestEntry as the list's element type and passes
                // EntryVerifier.INSTANCE alongside it.
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", RequestEntry.class, "", EntryVerifier.INSTANCE});
            case 3:
                return new RequestProto();
            case 4:
                return new RequestProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static RequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
