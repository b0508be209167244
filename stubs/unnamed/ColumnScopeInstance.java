// Stand-in for Compose foundation-layout's ColumnScopeInstance: the
// receiver a column's content runs in.
package unnamed;

public final class ColumnScopeInstance {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    private ColumnScopeInstance() {
    }
}
