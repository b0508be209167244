// Stand-in for androidx.sqlite's SupportSQLiteQuery under the name CursorSink: its SQL and the
// arguments it binds into a program before the query runs.
package unnamed;

public class CursorSink {
    public final String sql;
    public final Object[] bindArgs;

    public CursorSink(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs != null ? bindArgs : new Object[0];
    }

    /** Binds each argument, 1-based, by its type. */
    public void bind(QueryListener program) {
        for (int i = 0; i < bindArgs.length; i++) {
            Object arg = bindArgs[i];
            int index = i + 1;
            if (arg == null) {
                program.program.bindNull(index);
            } else if (arg instanceof byte[]) {
                program.program.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                program.program.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                program.program.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                program.program.bindLong(index, ((Boolean) arg) ? 1L : 0L);
            } else {
                program.program.bindString(index, arg.toString());
            }
        }
    }
}
