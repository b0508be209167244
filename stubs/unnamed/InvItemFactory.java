// Stand-in for Room's SQLiteStatementUtil.getColumnIndex under the name BookLoader calls.
package unnamed;

public final class InvItemFactory {
    private InvItemFactory() {
    }

    /** The column's index in the statement's result, or -1. */
    public static int columnIndexOf(SqliteStatement statement, String name) {
        return LayerOps.columnIndex(statement, name);
    }
}
