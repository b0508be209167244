// Stand-in for androidx.sqlite's SQLiteStatement: one prepared statement over Android's SQLite
// (android.database.sqlite). Rows are read through a cursor whose query gets the typed bindings;
// other statements run through a compiled android SQLiteStatement on the first step.
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import java.util.Arrays;

public class SqliteStatement implements AutoCloseable, SqlStatement {
    private final AndroidSqliteConnection connection;
    private final String sql;
    private final boolean returnsRows;
    private Object[] args = new Object[0];
    private Cursor cursor;
    private boolean executed;
    private boolean closed;

    SqliteStatement(AndroidSqliteConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
        int type = DatabaseUtils.getSqlStatementType(sql);
        String head = sql.trim().toUpperCase(java.util.Locale.ROOT);
        this.returnsRows = type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA
                || (type == DatabaseUtils.STATEMENT_OTHER && (head.startsWith("WITH") || head.startsWith("EXPLAIN")));
    }

    private void set(int index, Object value) {
        if (closed) throw new IllegalStateException("statement is closed");
        if (index < 1) throw new IllegalArgumentException("bind index must be 1 or more: " + index);
        if (index > args.length) args = Arrays.copyOf(args, index);
        args[index - 1] = value;
    }

    /**
     * Each bind here takes the value before the 1-based index, the reverse of androidx.sqlite's
     * SQLiteStatement, whose binds take (index, value).
     */
    public void bindLong(long value, int index) { set(index, value); }
    public void bindString(String value, int index) { set(index, value); }
    public void bindText(String value, int index) { set(index, value); }
    public void bindDouble(double value, int index) { set(index, value); }
    public void bindBlob(byte[] value, int index) { set(index, value); }
    public void bindNull(int index) { set(index, null); }

    public void clearBindings() { args = new Object[0]; }

    private static void bindAll(SQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            if (value == null) program.bindNull(i + 1);
            else if (value instanceof Long) program.bindLong(i + 1, (Long) value);
            else if (value instanceof Double) program.bindDouble(i + 1, (Double) value);
            else if (value instanceof byte[]) program.bindBlob(i + 1, (byte[]) value);
            else program.bindString(i + 1, (String) value);
        }
    }

    private Cursor cursor() {
        if (closed) throw new IllegalStateException("statement is closed");
        if (!returnsRows) throw new IllegalStateException("statement returns no rows: " + sql);
        if (cursor == null) {
            final Object[] bound = args;
            SQLiteDatabase db = connection.db;
            cursor = db.rawQueryWithFactory((database, driver, editTable, query) -> {
                bindAll(query, bound);
                return new SQLiteCursor(driver, editTable, query);
            }, sql, null, null);
        }
        return cursor;
    }

    /** Runs the statement or moves to its next row; false when there is no (further) row. */
    public boolean step() {
        if (returnsRows) return cursor().moveToNext();
        if (closed) throw new IllegalStateException("statement is closed");
        if (!executed) {
            executed = true;
            android.database.sqlite.SQLiteStatement statement = connection.db.compileStatement(sql);
            try {
                bindAll(statement, args);
                statement.execute();
            } finally {
                statement.close();
            }
            connection.afterWrite();
        }
        return false;
    }

    /** The same as the first step(): moves to the first row. */
    public boolean moveToFirst() { return step(); }

    @Override public long getLong(int column) { return cursor().getLong(column); }
    public int getInt(int column) { return cursor().getInt(column); }
    public String getText(int column) { return cursor().getString(column); }
    public double getDouble(int column) { return cursor().getDouble(column); }
    public byte[] getBlob(int column) { return cursor().getBlob(column); }
    @Override public boolean isNull(int column) { return cursor().isNull(column); }
    public int getColumnCount() { return returnsRows ? cursor().getColumnCount() : 0; }
    public String getColumnName(int column) { return cursor().getColumnName(column); }
    public String[] getColumnNames() { return returnsRows ? cursor().getColumnNames() : new String[0]; }

    /** Makes the statement ready to run again with its bindings kept. */
    @Override
    public void reset() {
        if (cursor != null) { cursor.close(); cursor = null; }
        executed = false;
    }

    @Override
    public void close() {
        if (closed) return;
        if (cursor != null) cursor.close();
        cursor = null;
        closed = true;
    }
}
