/*
 * Tests ProtoPayload parsing and building, the default instances of HeaderMessage and
 * RequestProto, and the ordering given by ByteStringComparator. The bytes helper casts each int to
 * byte, keeping the low eight bits, so values above 0x7f can be written unsigned. The parsing
 * tests feed hand-built protobuf wire bytes and check each field's value or default.
 */
package ads.render.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProtoMessagesTest {

    private static ByteSequence bytes(int... values) {
        byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            data[i] = (byte) values[i];
        }
        return ByteSequence.copyFrom(data);
    }

    private static final ByteStringComparator ORDER = new ByteStringComparator();

    @Test
    public void parseFromReadsFlagsHeaderAndPayload() {
        // flags (1) = 300 as a varint, an unknown field 9 that is skipped, header (2) with an unknown field inside,
        // payload (3) = {1, 2}.
        ByteSequence wire = bytes(0x08, 0xac, 0x02, 0x48, 0x07, 0x12, 0x02, 0x08, 0x01, 0x1a, 0x02, 0x01, 0x02);

        ProtoPayload payload = ProtoPayload.parseFrom(wire, new ExtensionRegistry());

        assertEquals(300, payload.getFlags());
        assertTrue(payload.hasHeader());
        // A header read from the wire is a new message, not the shared default instance.
        assertNotSame(HeaderMessage.getDefaultInstance(), payload.getHeader());
        assertEquals(0, ORDER.compare(bytes(1, 2), payload.getPayload()));
    }

    @Test
    public void parseFromGivesDefaultsForAbsentFieldsAndRejectsTruncatedBytes() {
        ProtoPayload payload = ProtoPayload.parseFrom(ByteSequence.EMPTY, null);

        assertEquals(0, payload.getFlags());
        assertFalse(payload.hasHeader());
        // An absent header gives back the shared default instance, while hasHeader stays false.
        assertSame(HeaderMessage.getDefaultInstance(), payload.getHeader());
        assertEquals(0, payload.getPayload().size());
        // Field 3 declares 5 bytes but only 1 follows, so parsing must throw.
        assertThrows(IllegalArgumentException.class, () -> ProtoPayload.parseFrom(bytes(0x1a, 0x05, 0x01), null));
    }

    @Test
    public void newBuilderBuildsPayloadAndRequestProtoHasRegisteredDefault() {
        HeaderMessage header = (HeaderMessage) HeaderMessage.getDefaultInstance().dynamicMethod(4, null, null);

        ProtoPayload payload = ProtoPayload.newBuilder().setHeader(header).setPayload(bytes(7)).build();

        assertSame(header, payload.getHeader());
        assertEquals(0, ORDER.compare(bytes(7), payload.getPayload()));
        assertSame(RequestProto.getDefaultInstance(), RequestProto.getDefaultInstance().dynamicMethod(6, null, null));
    }

    @Test
    public void byteStringsOrderByUnsignedBytesThenLength() {
        // 0x80 is -128 as a signed byte, yet it sorts after 0x7f, so bytes are compared unsigned.
        assertTrue(ORDER.compare(bytes(0x7f), bytes(0x80)) < 0);
        // The first differing byte decides: 0xff is greater than 0x01, whatever follows.
        assertTrue(ORDER.compare(bytes(0xff, 0x00), bytes(0x01, 0xff)) > 0);
        // With an equal prefix, the shorter sequence sorts first.
        assertTrue(ORDER.compare(bytes(1, 2), bytes(1, 2, 0)) < 0);
        assertEquals(0, ORDER.compare(bytes(1, 2), bytes(1, 2)));
    }
}
