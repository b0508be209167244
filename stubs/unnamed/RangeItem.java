// Stand-in for Compose text's AnnotatedString.Annotation: what a range of an AnnotatedString carries.
package unnamed;

public interface RangeItem extends SpanAnnotation {
}
