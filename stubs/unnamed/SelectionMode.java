// Stand-in for Compose foundation's HandleState under the name SelectionMode (also read as
// SelectionKind): no handles, selection handles or the cursor handle.
package unnamed;

public enum SelectionMode implements SelectionKind {
    None,
    Selection,
    Cursor
}
