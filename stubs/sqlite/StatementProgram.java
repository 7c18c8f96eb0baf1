// Stand-in for androidx.sqlite: a framework SQLite program behind the query-binding interface.
package sqlite;

import android.database.sqlite.SQLiteProgram;

import app.process.TransportBackend;

public class StatementProgram implements TransportBackend {
    public final SQLiteProgram delegate;

    public StatementProgram(SQLiteProgram delegate) {
        this.delegate = delegate;
    }
}
