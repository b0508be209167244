// Stand-in for Compose foundation-layout's ColumnScopeInstance under the short name ColumnScopeInstance: the
// receiver a column's content runs in.
package unnamed;

public final class ColumnScopeInstance {
    public static final ColumnScopeInstance a = new ColumnScopeInstance();

    private ColumnScopeInstance() {
    }
}
