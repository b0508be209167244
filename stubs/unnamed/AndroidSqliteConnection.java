// Stand-in for androidx.sqlite's driver connection: one connection over an Android
// SQLiteDatabase file. Writes outside a transaction, and the end of a transaction, let the
// invalidation tracker look for changed tables.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class AndroidSqliteConnection implements SqliteConnection {
    public final SQLiteDatabase db;
    /** Called after writes that are committed (outside a transaction, or at its end). */
    public Runnable onCommit;

    public AndroidSqliteConnection(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public SqliteStatement prepare(String sql) {
        return new SqliteStatement(this, sql);
    }

    void afterWrite() {
        if (!db.inTransaction() && onCommit != null) onCommit.run();
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
        afterWrite();
    }

    @Override
    public void close() {
        db.close();
    }
}
