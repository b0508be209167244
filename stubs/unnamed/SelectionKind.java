// Stand-in for Compose foundation's HandleState under the name SelectionKind: the values are
// SelectionMode's.
package unnamed;

public interface SelectionKind {
    SelectionKind None = SelectionMode.None;
    SelectionKind Selection = SelectionMode.Selection;
    SelectionKind Cursor = SelectionMode.Cursor;
}
