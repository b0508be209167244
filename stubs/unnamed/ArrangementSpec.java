// Stand-in for Compose foundation's Arrangement.Vertical as a lazy list's verticalArrangement under
// the name ArrangementSpec. The list stand-in (ListComposables) puts its items one under another
// from the top, so no member of it is read.
package unnamed;

public interface ArrangementSpec {
}
