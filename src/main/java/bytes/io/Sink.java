/*
 * Destination for bytes: write takes byteCount bytes from an okio Buffer, and flush, close and
 * timeout round out the same contract as okio's own Sink.
 */
package bytes.io;

import java.io.Closeable;
import java.io.Flushable;

import okio.Buffer;
import okio.Timeout;

public interface Sink extends Closeable, Flushable {
    @Override // java.io.Closeable
    void close();

    @Override // java.io.Flushable
    void flush();

    Timeout timeout();

    void write(Buffer source, long byteCount);
}
