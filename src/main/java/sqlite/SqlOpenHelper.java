/*
 * Closeable owner of a database handle that can also turn write-ahead logging on or off.
 */
package sqlite;

import java.io.Closeable;

public interface SqlOpenHelper extends Closeable {
    SqlDatabase getSupportDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
