/*
 * Checks whole-input matching in RegexWrapper: matchEntire returns the groups only when the
 * pattern covers the entire string and null otherwise, matches gives the same answer as a boolean,
 * and the two-argument constructor given 0 matches without regard to case.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The first commit's regex wrapper (RegexWrapper) and the match it gives. */
public class KotlinTextTest {
    @Test
    public void matchEntireNeedsTheWholeInput() {
        RegexWrapper regex = new RegexWrapper("(\\d+) (\\w+)");
        RegexMatch match = regex.matchEntire("32 space");
        // Group 0 is the whole match, so the number and the word are at indexes 1 and 2.
        assertEquals("32", match.getGroupValues().get(1));
        assertEquals("space", match.getGroupValues().get(2));
        assertNull(regex.matchEntire("32 space!"));
        assertTrue(regex.matches("7 x"));
        assertFalse(regex.matches("x 7"));
    }

    @Test
    public void theFlaggedConstructorIgnoresCase() {
        assertTrue(new RegexWrapper("dup", 0).matches("DUP"));
        assertFalse(new RegexWrapper("dup").matches("DUP"));
    }
}
