// Stand-in for the receiver scope of a content lambda (AnimatedContentScope/BoxScope-like); the
// content does not read it.
package unnamed;

public interface ContentScope {
}
