// Stand-in for Room's InvalidationTracker: triggers on each table mark the table in
// room_table_modification_log (made by the open delegate's onOpen); after each committed write the
// marked tables are read, cleared, and the observers of those tables are told.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InvalidationTracker {
    /** Watches some tables; told with the names of those that changed. */
    public abstract static class Observer {
        public final String[] tables;

        protected Observer(String... tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    private static final String[] TRIGGERS = {"INSERT", "UPDATE", "DELETE"};

    /** The log is a TEMP table, kept per connection. */
    public final boolean useTempTable = true;
    public final TrackerState state = new TrackerState();
    /** The table lookups the query flows use. */
    public final TableTracker tableTracker;
    private final String[] tableNames;
    private final Map<String, Integer> tableIds = new HashMap<>();
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();
    private AndroidSqliteConnection connection;
    private final Object refreshLock = new Object();
    /** True while refresh() runs its own statements, whose commits must not refresh again. */
    private boolean refreshing;

    public InvalidationTracker(String... tableNames) {
        this.tableNames = tableNames;
        this.tableTracker = new TableTracker(this, tableNames);
        for (int i = 0; i < tableNames.length; i++) tableIds.put(tableNames[i].toLowerCase(Locale.ROOT), i);
    }

    /** Starts watching the connection: its committed writes lead to refresh(). */
    void attach(AndroidSqliteConnection connection) {
        this.connection = connection;
        connection.onCommit = this::refresh;
    }

    public void addObserver(Observer observer) {
        for (String table : observer.tables) {
            if (!tableIds.containsKey(table.toLowerCase(Locale.ROOT))) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /** Sets up the log rows and triggers when a fresh log was made (needsSync). */
    private void syncTriggers() {
        boolean needed;
        state.lock.lock();
        try {
            needed = state.needsSync;
            state.needsSync = false;
        } finally {
            state.lock.unlock();
        }
        if (!needed) return;
        for (int id = 0; id < tableNames.length; id++) {
            SqliteStatement insert = connection.prepare("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)");
            try {
                insert.bindLong(id, 1);
                insert.step();
            } finally {
                insert.close();
            }
            for (String trigger : TRIGGERS) {
                StringUtils.execSQL(connection, "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id] + "_"
                        + trigger + "` AFTER " + trigger + " ON `" + tableNames[id] + "` BEGIN UPDATE room_table_modification_log"
                        + " SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
            }
        }
    }

    /** Reads and clears the marked tables, then tells the observers that watch any of them. */
    public void refresh() {
        if (connection == null || connection.inTransaction()) return;
        Set<String> changed = new LinkedHashSet<>();
        synchronized (refreshLock) {
            if (refreshing) return;
            refreshing = true;
            try {
                refreshLocked(changed);
            } finally {
                refreshing = false;
            }
        }
        if (changed.isEmpty()) return;
        for (Observer observer : observers) {
            Set<String> hit = new LinkedHashSet<>();
            for (String table : observer.tables) {
                for (String name : changed) if (name.equalsIgnoreCase(table)) hit.add(table);
            }
            if (!hit.isEmpty()) observer.onInvalidated(Collections.unmodifiableSet(hit));
        }
    }

    private void refreshLocked(Set<String> changed) {
        syncTriggers();
        SqliteStatement marked = connection.prepare("SELECT * FROM room_table_modification_log WHERE invalidated = 1");
        try {
            while (marked.step()) changed.add(tableNames[(int) marked.getLong(0)]);
        } finally {
            marked.close();
        }
        if (!changed.isEmpty()) {
            StringUtils.execSQL(connection, "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        }
    }
}
