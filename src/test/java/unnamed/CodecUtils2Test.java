/*
 * Checks CodecUtils2 in its UTF-8 kind through a round trip and through inputs it must refuse with
 * its own exception types. It also checks encryptType1 against cipher text that the test builds
 * with the Type 1 eexec recurrence.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The first commit's UTF-8 codec (protobuf-style, kind 0) and Type 1 eexec decryption in CodecUtils2. */
public class CodecUtils2Test {

    @Test
    public void utf8RoundTripKeepsSurrogatePairsAndMultiByteChars() throws Exception {
        CodecUtils2 codec = new CodecUtils2(CodecUtils2.KIND_UTF8);
        // The text mixes characters of one, two and three UTF-8 bytes with a surrogate pair that
        // takes four, so it encodes to 1+2+3+4+1 = 11 bytes and the returned end must be 2 + 11 =
        // 13.
        String text = "A\u00e9\u20ac\ud83d\ude00z";
        byte[] buffer = new byte[32];
        // Starting at offset 2 shows that the returned value is an end position in the buffer, not
        // a byte count.
        int end = codec.encodeString(text, buffer, 2, 30);
        byte[] expected = text.getBytes(StandardCharsets.UTF_8);
        assertEquals(2 + expected.length, end);
        assertEquals(text, codec.decodeString(buffer, 2, expected.length));
    }

    @Test
    public void utf8DecodeRefusesTruncatedAndOverlongSequences() {
        CodecUtils2 codec = new CodecUtils2(CodecUtils2.KIND_UTF8);
        byte[][] bad = {
                {(byte) 0xE2, (byte) 0x82},          // three-byte sequence cut short
                {(byte) 0xC0, (byte) 0x80},          // overlong encoding of NUL
                {(byte) 0xC3, (byte) 0x28},          // second byte is no continuation byte
        };
        for (byte[] bytes : bad) {
            try {
                codec.decodeString(bytes, 0, bytes.length);
                // fail throws an AssertionError, which the catch below does not take, so any
                // accepted sequence fails the test.
                fail("accepted invalid UTF-8 " + java.util.Arrays.toString(bytes));
            } catch (Utf8FormatException expectedFailure) {
                // refused
            }
        }
    }

    @Test
    public void utf8EncodeRefusesALoneSurrogate() {
        CodecUtils2 codec = new CodecUtils2(CodecUtils2.KIND_UTF8);
        try {
            // The high surrogate is followed by 'b' rather than a low surrogate, so no code point
            // can be formed from it.
            codec.encodeString("a\ud800b", new byte[16], 0, 16);
            fail("encoded a lone surrogate");
        } catch (UnpairedSurrogateException expectedFailure) {
            // refused
        }
    }

    @Test
    public void type1EexecDecryptionUndoesTheEncryption() {
        byte[] plain = "dup /Private 8 dict".getBytes(StandardCharsets.US_ASCII);
        // Type 1 encryption: c = p ^ (r >> 8), r = ((c + r) * 52845 + 22719) & 0xffff, r starts at 55665.
        byte[] cipher = new byte[plain.length];
        int r = 55665;
        for (int i = 0; i < plain.length; i++) {
            // With r at 55665, r >>> 8 is 217, so the first plain byte 'd' (100) becomes 100 ^ 217
            // = 189.
            int c = (plain[i] & 0xff) ^ (r >>> 8);
            cipher[i] = (byte) c;
            // The product can pass int range (the first step gives 55854 × 52845 ≈ 2.95e9) and
            // wrap, but the mask keeps only the low 16 bits, which wrapping leaves unchanged; the
            // first step yields r = 16981.
            r = ((c + r) * 52845 + 22719) & 0xffff;
        }
        // encryptType1 gets the same starting key and must return the plain bytes when given the
        // cipher bytes.
        assertArrayEquals(plain, CodecUtils2.encryptType1(55665, cipher));
    }
}
