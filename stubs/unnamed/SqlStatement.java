// Stand-in for androidx.sqlite's SQLiteStatement under the short names ActionHandler calls: i binds
// text, c binds a long, M steps, j reads text. SqliteStatement is the implementation.
package unnamed;

public interface SqlStatement extends AutoCloseable {
    void i(String value, int index);

    void c(long value, int index);

    boolean M();

    String j(int column);

    long getLong(int column);

    boolean isNull(int column);

    void reset();

    @Override
    void close();
}
