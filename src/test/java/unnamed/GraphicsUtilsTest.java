/*
 * Checks three helpers against known answers. The MD5 digest is compared with the JDK's
 * MessageDigest at several input lengths. A CMap parser is run on a small text CMap with
 * codespace, bfchar, bfrange and cidrange sections, and text decoding is tried on byte strings.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import org.junit.Test;

public class GraphicsUtilsTest {
    @Test
    public void md5MatchesTheJdkDigestAcrossPaddingBoundaries() throws Exception {
        // 55 bytes pad within one block, 56 need a second padding block, 64 and 130 cover whole blocks.
        for (int length : new int[] {0, 3, 55, 56, 63, 64, 130}) {
            byte[] input = new byte[length];
            for (int i = 0; i < length; i++) {
                // A varying byte pattern, so that a wrong byte order or a skipped byte changes the
                // digest.
                input[i] = (byte) (i * 7 + 1);
            }
            assertArrayEquals("length " + length, MessageDigest.getInstance("MD5").digest(input), GraphicsUtils.md5(input));
        }
    }

    @Test
    public void parseCMapReadsCodespaceCharsRangesAndCids() throws Exception {
        String text = "/CIDInit /ProcSet findresource begin\n"
                + "1 begincodespacerange <0000> <FFFF> endcodespacerange\n"
                + "2 beginbfchar <0003> <0041> <0004> <00660069> endbfchar\n"
                + "1 beginbfrange <0010> <0012> <0061> endbfrange\n"
                + "1 begincidrange <0020> <0030> 100 endcidrange\n"
                + "endcmap\n";
        CMap cmap = GraphicsUtils.parseCMap(text.getBytes(StandardCharsets.ISO_8859_1));
        assertEquals(2, cmap.codeLength);
        assertEquals("A", cmap.lookup(3));
        assertEquals("fi", cmap.lookup(4));
        // 0x11 is the second code of the <0010> to <0012> range, so it maps to one past 0x61, the
        // letter b; 0x13 lies past the range and has no mapping.
        assertEquals("b", cmap.lookup(0x11));
        assertNull(cmap.lookup(0x13));
        // 0x25 is five past the cidrange start 0x20, so its CID is 100 + 5 = 105; 0x31 is one past
        // the range end 0x30.
        assertEquals(Integer.valueOf(105), cmap.cidFor(0x25));
        assertNull(cmap.cidFor(0x31));
    }

    @Test
    public void decodeTextReadsEvenLengthsAsUtf16() throws Exception {
        assertEquals("", GraphicsUtils.decodeText(new byte[0]));
        assertEquals("\u00e9A", GraphicsUtils.decodeText(new byte[] {0x00, (byte) 0xE9, 0x00, 0x41}));
    }
}
