/*
 * Checks PacketCodec's parsers against buffers built by two helpers: format() writes a 28-byte
 * header of a tag and six ints followed by the mime text and codec-specific bytes, and frame()
 * writes a 20-byte header of tag, flags int, pts long and size int followed by zeroed payload
 * room. Each test parses a well-formed buffer, then checks that sizes beyond the data, a negative
 * size and a buffer one byte short of the header all give null.
 */
package com.zaltatro.hw.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PacketCodecTest {

    private static byte[] format(int mimeSize, int csd0Size, int csd1Size, String tail) {
        byte[] rest = tail.getBytes(StandardCharsets.US_ASCII);
        // ByteBuffer writes ints big-endian; with the tail video/avcAB, a mime size of 9 takes
        // video/avc and a csd0 size of 2 takes AB, leaving csd1 empty.
        return ByteBuffer.allocate(28 + rest.length).put("FMAT".getBytes(StandardCharsets.US_ASCII))
                .putInt(1).putInt(1280).putInt(720).putInt(mimeSize).putInt(csd0Size).putInt(csd1Size).put(rest).array();
    }

    private static byte[] frame(int flags, long pts, int size, int payload) {
        return ByteBuffer.allocate(20 + payload).put("FRAM".getBytes(StandardCharsets.US_ASCII))
                .putInt(flags).putLong(pts).putInt(size).array();
    }

    @Test
    public void formatsParseTheirFieldsAndRejectSizesBeyondTheData() {
        PacketCodec.MediaFormatInfo info = PacketCodec.parseMediaFormat(format(9, 2, 0, "video/avcAB"), 0);
        assertEquals("video/avc", info.mimeType);
        assertEquals(1280, info.sampleRate);
        assertEquals(720, info.channels);
        assertEquals(2, info.codecSpecificData0.remaining());
        assertNull(info.codecSpecificData1);
        // 9 + 2 + 1 = 12 bytes are asked for, but the tail holds only 11, so parsing gives null.
        assertNull(PacketCodec.parseMediaFormat(format(9, 2, 1, "video/avcAB"), 0));
        assertNull(PacketCodec.parseMediaFormat(format(-1, 0, 0, ""), 0));
        assertNull(PacketCodec.parseMediaFormat(new byte[27], 0));
    }

    @Test
    public void framesParseTheirHeaderAndRejectShortOrOversizedInput() {
        PacketCodec.FrameInfo frame = PacketCodec.parseFrame(frame(1, 0x100000001L, 10, 10), 0);
        assertEquals(0x100000001L, frame.ptsUs);
        assertEquals(1, frame.sampleFlags);
        assertEquals(10, frame.data.remaining());
        // Size 11 exceeds the 10 payload bytes present, and a 19-byte buffer is one byte short of
        // the frame header.
        assertNull(PacketCodec.parseFrame(frame(1, 5, 11, 10), 0));
        assertNull(PacketCodec.parseFrame(new byte[19], 0));
        assertTrue(PacketCodec.isFrameHeader(frame(0, 0, 0, 0), 0));
        assertFalse(PacketCodec.isFormatHeader(frame(0, 0, 0, 0), 0));
        assertTrue(PacketCodec.isValidHeader(frame(1, 0, 0, 0), 0));
        assertFalse(PacketCodec.isValidHeader(frame(2, 0, 0, 0), 0));
        assertEquals(258, PacketCodec.readInt(PacketCodec.intToBytes(258)));
    }
}
