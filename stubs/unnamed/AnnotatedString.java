// Stand-in for Compose text's AnnotatedString as Layouts.toClipData reads it: the text and its
// style ranges (AnnotationRange; null when there are none).
package unnamed;

import java.util.List;

public class AnnotatedString {
    public final String text;
    public final List spans;

    public AnnotatedString(String text, List spans) {
        this.text = text;
        this.spans = spans == null || spans.isEmpty() ? null : spans;
    }

    @Override
    public String toString() {
        return text;
    }
}
