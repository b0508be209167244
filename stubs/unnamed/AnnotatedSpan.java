// Stand-in for Compose text's AnnotatedString.Range holding an annotation value (see AnnotatedRange).
package unnamed;

public final class AnnotatedSpan extends AnnotatedRange {
    public AnnotatedSpan(SpanAnnotation value, int start, int end, String tag) {
        super(value, start, end, tag);
    }
}
