// Stand-in for Compose foundation-layout's ColumnScopeInstance under the short name x10: the
// receiver a column's content runs in.
package unnamed;

public final class x10 {
    public static final x10 a = new x10();

    private x10() {
    }
}
