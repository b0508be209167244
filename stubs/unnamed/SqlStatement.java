// Stand-in for androidx.sqlite's SQLiteStatement as ActionHandler calls it: bindString binds
// text, bindLong binds a long, step steps, getText reads text. SqliteStatement is the implementation.
package unnamed;

public interface SqlStatement extends AutoCloseable {
    void bindString(String value, int index);

    void bindLong(long value, int index);

    boolean step();

    String getText(int column);

    long getLong(int column);

    boolean isNull(int column);

    void reset();

    @Override
    void close();
}
