// Stand-in for Compose text's AnnotatedString.Annotation under the name SpanAnnotation.
package unnamed;

public interface SpanAnnotation {
}
