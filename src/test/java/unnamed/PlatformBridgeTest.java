/*
 * Checks PlatformBridge's static helpers by calling them directly under Robolectric. The helpers
 * covered are flag-driven percent encoding and decoding, query splitting, conversion between epoch
 * milliseconds and time objects, path normalisation and blend-mode lookup by name. The last test
 * builds two bridges from different constructor arguments and feeds each the same framework
 * KeyEvent objects. Both bridges must agree on Ctrl+C, while Shift+Alt+Left goes only to the
 * platform bridge and Ctrl+Shift+Z only to the common one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.KeyEvent;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformBridgeTest {
    @Test
    public void percentEncodingEscapesTheSetAndNonAsciiWhenAsked() {
        // In the first call the space, the only character in the escape-set argument, becomes %20
        // while '+' passes through untouched; the two zero arguments before the set are the same
        // in every call here.
        assertEquals("a%20b+c", PlatformBridge.percentEncode("a b+c", 0, 0, " ", 3));
        // Bit 64 turns unicode off: each UTF-8 byte becomes an upper-case escape.
        assertEquals("caf%C3%A9", PlatformBridge.percentEncode("caf\u00e9", 0, 0, "", 3 | 64));
        // Bit 8 turns alreadyEncoded off: '%' itself is escaped and '+' becomes %2B.
        assertEquals("%25%2B", PlatformBridge.percentEncode("%+", 0, 0, " ", 3 | 8));
    }

    @Test
    public void percentDecodingJoinsMultiByteEscapesAndKeepsBadOnes() {
        // '+' decodes to a space, %C3%A9 is gathered as two UTF-8 bytes into one é, and %zz, which
        // has no hex digits, stays in the output exactly as written.
        assertEquals("caf\u00e9 x%zz", PlatformBridge.percentDecode("caf%C3%A9+x%zz", 0, 0, 3));
        // With bit 4 added to the flags, '+' is kept as a literal plus instead of turning into a
        // space.
        assertEquals("a+b", PlatformBridge.percentDecode("a+b", 0, 0, 3 | 4));
        // parseQuery returns a flat list of name, value pairs in order; a name with no '=' gets a
        // null value.
        assertEquals(Arrays.asList("a", "1", "b", null), PlatformBridge.parseQuery("a=1&b"));
    }

    @Test
    public void timeConvertersAndPathsAndBlendModes() {
        // Round trips through the time wrappers: 1500 ms in gives 1500 ms out, and a null input
        // maps to null instead of throwing.
        assertEquals(1500L, PlatformBridge.toTimeValue(1500L).toEpochMilliseconds());
        assertNull(PlatformBridge.toTimeValue(null));
        assertEquals(Long.valueOf(1500L), PlatformBridge.toLongValue(PlatformBridge.toTimestamp(1500L)));
        // Normalisation drops the empty segment from '//', the '.' segment and the trailing slash.
        assertEquals("/a/b/c", PlatformBridge.toPath("/a//b/./c/").toString());
        assertEquals(Listener.Multiply, PlatformBridge.parseBlendMode("Multiply"));
        // A name with no matching mode falls back to Normal instead of failing.
        assertEquals(Listener.Normal, PlatformBridge.parseBlendMode("Unknown"));
    }

    @Test
    public void keyMappingMapsShortcutsAndFallsBackToTheCommonMapping() {
        PlatformBridge common = new PlatformBridge(16);
        PlatformBridge platform = new PlatformBridge(0);
        // Down time and event time are both 0, with no repeat; the meta state carries only the
        // Ctrl flag.
        KeyEvent ctrlC = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C, 0, KeyEvent.META_CTRL_ON);
        assertEquals(KeyCommand.COPY, common.mapKeyEvent(ctrlC));
        assertEquals(KeyCommand.COPY, platform.mapKeyEvent(ctrlC));
        KeyEvent shiftAltLeft = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, 0,
                KeyEvent.META_SHIFT_ON | KeyEvent.META_ALT_ON);
        assertEquals(KeyCommand.SELECT_LINE_LEFT, platform.mapKeyEvent(shiftAltLeft));
        KeyEvent ctrlShiftZ = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Z, 0, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON);
        // The same Z key with Shift added to Ctrl is expected to map to REDO on the common bridge.
        assertEquals(KeyCommand.REDO, common.mapKeyEvent(ctrlShiftZ));
    }
}
