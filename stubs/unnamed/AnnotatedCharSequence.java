// Stand-in for Compose text's AnnotatedString: the text (g) and its
// annotation ranges (f, null when there are none).
package unnamed;

import java.util.List;

public final class AnnotatedCharSequence implements CharSequence {
    /** The annotation ranges (AnnotatedRange), or null. */
    public final List f;
    /** The plain text. */
    public final String g;

    public AnnotatedCharSequence(String text) {
        this(text, null);
    }

    public AnnotatedCharSequence(String text, List ranges) {
        this.g = text;
        this.f = ranges == null || ranges.isEmpty() ? null : ranges;
    }

    /** The plain text (AnnotatedString.text). */
    public String getText() {
        return g;
    }

    @Override
    public int length() {
        return g.length();
    }

    @Override
    public char charAt(int index) {
        return g.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return g.substring(start, end);
    }

    @Override
    public String toString() {
        return g;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedCharSequence && g.equals(((AnnotatedCharSequence) other).g) && java.util.Objects.equals(f, ((AnnotatedCharSequence) other).f);
    }

    @Override
    public int hashCode() {
        return g.hashCode() * 31 + (f == null ? 0 : f.hashCode());
    }
}
