// Stand-in for Compose's AnnotatedString annotation marker (a value an annotation range carries).
package unnamed;

public interface TextAnnotation {
}
