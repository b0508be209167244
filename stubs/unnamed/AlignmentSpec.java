// Stand-in for Compose UI's Alignment.Horizontal as a lazy list's horizontalAlignment under the
// name AlignmentSpec. The list stand-in (ListComposables) lays its items at the start, so no
// member of it is read.
package unnamed;

public interface AlignmentSpec {
}
