// Stand-in for Kotlin/androidx string and SQLite helpers under the name the code calls:
// androidx.sqlite's SQLite.execSQL and Room's TableInfo.read (schema read back through PRAGMAs).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class StringUtils {
    /** Null or empty (EPUB reader). */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Null, empty or only whitespace (EPUB reader). */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Runs one statement that returns no rows of interest, closing it afterwards. */
    public static void execSQL(DatabaseConnection connection, String sql) {
        SqliteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Reads a table's columns, foreign keys and indices as SQLite reports them. */
    public static TableInfo readTableInfo(DatabaseConnection connection, String tableName) {
        return new TableInfo(tableName, readColumns(connection, tableName), readForeignKeys(connection, tableName),
                readIndices(connection, tableName));
    }

    private static int column(SqliteStatement statement, String name) {
        String[] names = statement.getColumnNames();
        for (int i = 0; i < names.length; i++) if (names[i].equals(name)) return i;
        throw new IllegalArgumentException("column " + name + " not found");
    }

    private static Map<String, ColumnInfo> readColumns(DatabaseConnection connection, String tableName) {
        Map<String, ColumnInfo> columns = new LinkedHashMap<>();
        SqliteStatement statement = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
        try {
            if (!statement.step()) return columns;
            int name = column(statement, "name"), type = column(statement, "type"), notNull = column(statement, "notnull");
            int pk = column(statement, "pk"), dflt = column(statement, "dflt_value");
            do {
                String columnName = statement.getText(name);
                columns.put(columnName, new ColumnInfo(columnName, statement.getText(type), statement.getLong(notNull) != 0L,
                        (int) statement.getLong(pk), statement.isNull(dflt) ? null : statement.getText(dflt),
                        ColumnInfo.CREATED_FROM_DATABASE));
            } while (statement.step());
        } finally {
            statement.close();
        }
        return columns;
    }

    private static Set<ForeignKeyInfo> readForeignKeys(DatabaseConnection connection, String tableName) {
        Set<ForeignKeyInfo> keys = new LinkedHashSet<>();
        SqliteStatement statement = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        try {
            if (!statement.step()) return keys;
            int id = column(statement, "id"), seq = column(statement, "seq"), table = column(statement, "table");
            int from = column(statement, "from"), to = column(statement, "to");
            int onUpdate = column(statement, "on_update"), onDelete = column(statement, "on_delete");
            // Rows of one key share its id; seq orders the columns inside the key.
            Map<Long, TreeMap<Long, String[]>> parts = new LinkedHashMap<>();
            Map<Long, String[]> heads = new LinkedHashMap<>();
            do {
                long keyId = statement.getLong(id);
                parts.computeIfAbsent(keyId, k -> new TreeMap<>())
                        .put(statement.getLong(seq), new String[] {statement.getText(from), statement.getText(to)});
                heads.put(keyId, new String[] {statement.getText(table), statement.getText(onDelete), statement.getText(onUpdate)});
            } while (statement.step());
            for (Map.Entry<Long, TreeMap<Long, String[]>> entry : parts.entrySet()) {
                List<String> fromColumns = new ArrayList<>(), toColumns = new ArrayList<>();
                for (String[] pair : entry.getValue().values()) {
                    fromColumns.add(pair[0]);
                    toColumns.add(pair[1]);
                }
                String[] head = heads.get(entry.getKey());
                keys.add(new ForeignKeyInfo(head[0], head[1], head[2], fromColumns, toColumns));
            }
        } finally {
            statement.close();
        }
        return keys;
    }

    private static Set<IndexInfo> readIndices(DatabaseConnection connection, String tableName) {
        List<String[]> found = new ArrayList<>();
        SqliteStatement statement = connection.prepare("PRAGMA index_list(`" + tableName + "`)");
        try {
            if (statement.step()) {
                int name = column(statement, "name"), origin = column(statement, "origin"), unique = column(statement, "unique");
                do {
                    // Only indices made by CREATE INDEX; those behind PRIMARY KEY or UNIQUE are left out.
                    if ("c".equals(statement.getText(origin))) {
                        found.add(new String[] {statement.getText(name), statement.getLong(unique) == 1L ? "1" : "0"});
                    }
                } while (statement.step());
            }
        } finally {
            statement.close();
        }
        Set<IndexInfo> indices = new LinkedHashSet<>();
        for (String[] index : found) {
            TreeMap<Long, String[]> columns = new TreeMap<>();
            SqliteStatement info = connection.prepare("PRAGMA index_xinfo(`" + index[0] + "`)");
            try {
                if (info.step()) {
                    int seqno = column(info, "seqno"), cid = column(info, "cid"), name = column(info, "name");
                    int desc = column(info, "desc"), key = column(info, "key");
                    do {
                        if (info.getLong(key) != 0L && info.getLong(cid) >= 0L) {
                            columns.put(info.getLong(seqno), new String[] {info.getText(name), info.getLong(desc) > 0L ? "DESC" : "ASC"});
                        }
                    } while (info.step());
                }
            } finally {
                info.close();
            }
            List<String> names = new ArrayList<>(), orders = new ArrayList<>();
            for (String[] value : columns.values()) {
                names.add(value[0]);
                orders.add(value[1]);
            }
            indices.add(new IndexInfo(index[0], index[1].equals("1"), Collections.unmodifiableList(names), Collections.unmodifiableList(orders)));
        }
        return indices;
    }
}
