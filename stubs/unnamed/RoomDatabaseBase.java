// Stand-in for Room's RoomDatabase with its connection manager: opens an Android SQLite database
// file, creates the schema through the generated open delegate on first open (user_version 0),
// checks the stored identity hash on later opens, then runs the delegate's onOpen. One connection
// serves every query; the invalidation tracker watches it.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class RoomDatabaseBase extends Database {
    /**
     * Transactions get their own cached pool of daemon threads named "room-transaction", whereas
     * Room by default builds its transaction executor on the architecture components' IO thread
     * executor.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "room-transaction");
        thread.setDaemon(true);
        return thread;
    });

    private AndroidSqliteConnection connection;
    private DatabaseHolder holder;
    private SchemaDelegate delegate;

    protected abstract SchemaDelegate createOpenDelegate();

    protected abstract InvalidationTracker createInvalidationTracker();

    /**
     * Opens the database named name in the app's databases folder (null: in memory). Without
     * migrations, an older schema version is dropped and created anew when destructive is true,
     * and refused otherwise.
     */
    public final void open(Context context, String name, boolean destructive) {
        holder = new DatabaseHolder(createInvalidationTracker());
        delegate = createOpenDelegate();
        String path;
        if (name == null) {
            path = ":memory:";
        } else {
            File file = context.getDatabasePath(name);
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            path = file.getPath();
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null,
                SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        connection = new AndroidSqliteConnection(db);
        transactionExecutor = new TransactionExecutor(POOL);
        int version = db.getVersion();
        if (version != delegate.version) {
            db.beginTransaction();
            try {
                if (version == 0) {
                    onCreate();
                } else {
                    onMigrate(version, destructive);
                }
                db.setVersion(delegate.version);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        checkIdentity();
        delegate.onOpen(connection);
        holder.tracker.attach(connection);
        holder.tracker.refresh();
    }

    private boolean hasEmptySchema() {
        SqliteStatement statement = connection.prepare("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'");
        try {
            return statement.step() && statement.getLong(0) == 0L;
        } finally {
            statement.close();
        }
    }

    private void onCreate() {
        boolean empty = hasEmptySchema();
        delegate.createAllTables(connection);
        if (!empty) {
            requireValid("Pre-packaged database has an invalid schema: ");
        }
        delegate.onCreate(connection);
    }

    private void onMigrate(int oldVersion, boolean destructive) {
        if (!destructive) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + delegate.version
                    + " was required but not found. Please provide the necessary Migration path.");
        }
        delegate.dropAllTables(connection);
        delegate.createAllTables(connection);
        requireValid("Migration didn't properly handle: ");
    }

    private void requireValid(String prefix) {
        TiffReader result = delegate.onValidateSchema(connection);
        if (!result.littleEndian) throw new IllegalStateException(prefix + result.data);
    }

    private void checkIdentity() {
        String stored = null;
        boolean hasTable;
        SqliteStatement exists = connection.prepare("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
        try {
            hasTable = exists.step();
        } finally {
            exists.close();
        }
        if (hasTable) {
            SqliteStatement read = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            try {
                if (read.step()) stored = read.getText(0);
            } finally {
                read.close();
            }
            if (!delegate.identityHash.equals(stored) && !delegate.legacyIdentityHash.equals(stored)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot"
                        + " to update the version number. Expected identity hash: " + delegate.identityHash + ", found: " + stored);
            }
        } else {
            requireValid("Pre-packaged database has an invalid schema: ");
            StringUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SqliteStatement write = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
            try {
                write.bindString(delegate.identityHash, 1);
                write.step();
            } finally {
                write.close();
            }
        }
    }

    public final DatabaseHolder holder() {
        return holder;
    }

    public final InvalidationTracker getInvalidationTracker() {
        return holder.tracker;
    }

    public final SchemaDelegate openDelegate() {
        return delegate;
    }

    @Override
    public final SqliteStatement prepare(String sql) {
        if (connection == null) throw new IllegalStateException("database is not open");
        return connection.prepare(sql);
    }

    /** Runs body in a transaction; it commits when body returns and rolls back when it throws. */
    public final <T> T runInTransaction(Callable<T> body) {
        connection.beginTransaction();
        try {
            T result = body.call();
            connection.setTransactionSuccessful();
            return result;
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            connection.endTransaction();
        }
    }

    public final void runInTransaction(Runnable body) {
        runInTransaction(() -> {
            body.run();
            return null;
        });
    }

    @Override
    public final boolean isReady() {
        return connection != null && connection.db.isOpen();
    }

    @Override
    public final boolean isInTransaction() {
        return connection != null && connection.inTransaction();
    }

    @Override
    public final boolean isSafeThread() {
        return true;
    }

    @Override
    public void close() {
        if (connection != null) connection.close();
    }
}
