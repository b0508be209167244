// Stand-in for Compose foundation's SelectionHandleInfoKey holder under the name DrawStyle: INSTANCE
// is the selection handle semantics key (SemanticsPropertyKey.a).
package unnamed;

public final class DrawStyle {
    public static final SemanticsPropertyKey INSTANCE = SemanticsPropertyKey.a;

    private DrawStyle() {
    }
}
