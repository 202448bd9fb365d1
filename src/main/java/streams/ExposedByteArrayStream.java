package streams;

import java.io.ByteArrayOutputStream;

/** A byte array output stream whose buffer is read in place (PinMigrator's read of a file longer than it said). */
public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    public ExposedByteArrayStream(int size) {
        super(size);
    }

    /** The buffer itself; only its first size() bytes are written. */
    public byte[] buffer() {
        return buf;
    }
}
