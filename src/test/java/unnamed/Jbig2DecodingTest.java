package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Jbig2DecodingTest {
    private static byte[] bytes(int... values) {
        byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            data[i] = (byte) values[i];
        }
        return data;
    }

    /** The MQ decoder test sequence of T.88 Annex H: 30 coded bytes, 256 bits in one context. */
    @Test
    public void mqDecoderDecodesTheStandardTestSequence() {
        byte[] coded = bytes(0x84, 0xC7, 0x3B, 0xFC, 0xE1, 0xA1, 0x43, 0x04, 0x02, 0x20, 0x00, 0x00, 0x41, 0x0D, 0xBB, 0x86,
                0xF4, 0x31, 0x7F, 0xFF, 0x88, 0xFF, 0x37, 0x47, 0x1A, 0xDB, 0x6A, 0xDF, 0xFF, 0xAC);
        int[] expected = {0x00, 0x02, 0x00, 0x51, 0x00, 0x00, 0x00, 0xC0, 0x03, 0x52, 0x87, 0x2A, 0xAA, 0xAA, 0xAA, 0xAA,
            0x82, 0xC0, 0x20, 0x00, 0xFC, 0xD7, 0x9E, 0xF6, 0xBF, 0x7F, 0xED, 0x90, 0x4F, 0x46, 0xA3, 0xBF};
        MqDecoder decoder = new MqDecoder(coded, 0, coded.length);
        int[] contexts = new int[1];
        for (int i = 0; i < expected.length; i++) {
            int value = 0;
            for (int bit = 0; bit < 8; bit++) {
                value = value << 1 | decoder.decodeBit(contexts, 0);
            }
            assertEquals("byte " + i, expected[i], value);
        }
    }

    @Test
    public void standardHuffmanTablesGiveRangesAndOutOfBand() {
        // B.1: "0" + 4 bits is 0..15, "10" + 8 bits is 16..271.
        EvalContext bits = new EvalContext(bytes(0b00101_100, 0b00001000), 0, 2);
        assertEquals(Integer.valueOf(5), Jbig2Codec.TABLE_B1.decode(bits));
        assertEquals(Integer.valueOf(20), Jbig2Codec.TABLE_B1.decode(bits));
        // B.2: "1110" + 3 bits is 3..10; the two 6-bit codes are the upper range and out-of-band.
        bits = new EvalContext(bytes(0b1110_001_1, 0b11111_000), 0, 2);
        assertEquals(Integer.valueOf(4), Jbig2Codec.TABLE_B2.decode(bits));
        assertNull(Jbig2Codec.TABLE_B2.decode(bits));
        // B.3: of its two 8-bit codes the second, "11111111", is the lower range: -257 minus 32 bits.
        bits = new EvalContext(bytes(0b11111111, 0, 0, 0, 2), 0, 5);
        assertEquals(Integer.valueOf(-259), Jbig2Codec.TABLE_B3.decode(bits));
    }
}
