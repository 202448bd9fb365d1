/*
 * Query text plus a callback that binds its arguments to a program.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlQuery {
    void bindTo(SupportSQLiteProgram binder);

    String getSql();
}
