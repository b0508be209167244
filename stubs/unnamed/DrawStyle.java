// Stand-in for Compose foundation's SelectionHandleInfoKey holder under the name DrawStyle: INSTANCE
// is the selection handle semantics key (SemanticsPropertyKey.SelectionHandleInfoKey).
package unnamed;

public final class DrawStyle {
    public static final SemanticsPropertyKey INSTANCE = SemanticsPropertyKey.SelectionHandleInfoKey;

    private DrawStyle() {
    }
}
