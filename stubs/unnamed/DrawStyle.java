// Stand-in for Compose foundation's SelectionHandleInfoKey holder under the name DrawStyle: INSTANCE
// is the selection handle semantics key (l13.a).
package unnamed;

public final class DrawStyle {
    public static final l13 INSTANCE = l13.a;

    private DrawStyle() {
    }
}
