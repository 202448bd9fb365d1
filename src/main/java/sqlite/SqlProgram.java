/*
 * Closeable program whose parameters are bound by index as blob, long, null or string values.
 */
package sqlite;

import java.io.Closeable;

public interface SqlProgram extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
