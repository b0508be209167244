// Stand-in for Compose text's AnnotatedString: the text and its
// annotation ranges (annotations, null when there are none).
package unnamed;

import java.util.List;

public final class AnnotatedCharSequence implements CharSequence {
    /** The annotation ranges (AnnotatedRange), or null. */
    public final List annotations;
    /** The plain text. */
    public final String text;

    public AnnotatedCharSequence(String text) {
        this(text, null);
    }

    public AnnotatedCharSequence(String text, List ranges) {
        this.text = text;
        this.annotations = ranges == null || ranges.isEmpty() ? null : ranges;
    }

    /** The plain text (AnnotatedString.text). */
    public String getText() {
        return text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.substring(start, end);
    }

    @Override
    public String toString() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedCharSequence && text.equals(((AnnotatedCharSequence) other).text) && java.util.Objects.equals(annotations, ((AnnotatedCharSequence) other).annotations);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + (annotations == null ? 0 : annotations.hashCode());
    }
}
