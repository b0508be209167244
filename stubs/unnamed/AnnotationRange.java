// Stand-in for Compose text's AnnotatedString.Range holding a span style (style is the range's item).
package unnamed;

public class AnnotationRange extends AnnotatedRange {
    public final Object style;

    public AnnotationRange(Object style, int start, int end) {
        super(style, start, end, "");
        this.style = style;
    }
}
