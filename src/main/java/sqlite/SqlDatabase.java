/*
 * Closeable database handle contract: cursor queries with optional cancellation, compiled
 * statements, raw SQL, and transactions that are begun, marked successful and ended.
 */
package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
    Cursor query(SqlQuery query, CancellationSignal cancellationSignal);

    Cursor query(SqlQuery query);

    void beginTransaction();

    SqlStatement compileStatement(String sql);

    void endTransaction();

    void execSQL(String sql);

    void inTransactionCheck();

    boolean inTransaction();

    boolean isOpen();

    boolean isWriteAheadLoggingEnabled();

    void setTransactionSuccessful();
}
