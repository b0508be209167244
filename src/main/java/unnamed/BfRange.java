package unnamed;

import java.util.List;

/**
 * A bfrange of a ToUnicode CMap: codes start..end map either to consecutive text (the
 * destination with its last character advanced by the code's offset) or to the listed strings.
 */
public final class BfRange {
    public final int start;
    public final int end;
    public final Integer firstCodePoint;
    public final List names;
    public final String destination;

    public BfRange(int start, int end, Integer firstCodePoint, List names) {
        this(start, end, firstCodePoint, names, firstCodePoint != null ? new String(Character.toChars(firstCodePoint)) : null);
    }

    public BfRange(int start, int end, Integer firstCodePoint, List names, String destination) {
        this.start = start;
        this.end = end;
        this.firstCodePoint = firstCodePoint;
        this.names = names;
        this.destination = destination;
    }

    /** The text of a code inside the range, or null outside it. */
    public String textFor(int code) {
        if (code < start || code > end) {
            return null;
        }
        int offset = code - start;
        if (names != null) {
            return offset < names.size() ? (String) names.get(offset) : null;
        }
        if (destination == null || destination.isEmpty()) {
            return null;
        }
        int last = destination.codePointBefore(destination.length());
        int lastLength = Character.charCount(last);
        return destination.substring(0, destination.length() - lastLength) + new String(Character.toChars(last + offset));
    }
}
