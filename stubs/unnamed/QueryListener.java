// Stand-in for androidx.sqlite's FrameworkSQLiteProgram under the name QueryListener: the Android
// SQLite program that a query's arguments are bound into.
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class QueryListener {
    public final SQLiteProgram program;

    public QueryListener(SQLiteProgram program) {
        this.program = program;
    }
}
