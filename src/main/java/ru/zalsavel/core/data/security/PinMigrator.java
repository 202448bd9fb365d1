/*
 * Moves a PIN hash from a plain file in the app's files directory into PinStorage. shouldMigrate
 * reports whether that file exists. migrate reads the whole file into a byte array, hands it to
 * savePinHash and only then deletes the file, so a save that fails leaves the file in place for a
 * later attempt. The read copes with a file that is shorter or longer than its reported length.
 */
package ru.zalsavel.core.data.security;

import android.content.Context;

import app.storage.Migratable;

import kotlin.io.ByteStreamsKt;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import kotlin.collections.ArraysKt;

import kotlin.io.CloseableKt;

import streams.ExposedByteArrayStream;
import kotlin.jvm.internal.Intrinsics;

public final class PinMigrator implements Migratable {

    private static final String PINKMAN_FILENAME = "unsafe_pinkman";

    private final Context context;

    private final PinStorage pinkman;

    private final File unencryptedPinkmanFile;

    public static final SecurityCompanion Companion = new SecurityCompanion(null);

    public PinMigrator(Context context, PinStorage pinkman) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        this.context = context;
        this.pinkman = pinkman;
        File file = new File(context.getFilesDir(), PINKMAN_FILENAME);
        this.unencryptedPinkmanFile = file;
    }

    @Override
    public boolean shouldMigrate() {
        return unencryptedPinkmanFile.exists();
    }

    @Override
    public void migrate() {
        try {
            File file = unencryptedPinkmanFile;
            FileInputStream stream = new FileInputStream(file);
            byte[] pinHash;
            try {
                long length = file.length();
                // A length above Integer.MAX_VALUE cannot fit in one array, so it is rejected
                // before allocation.
                if (length > 2147483647L) {
                    throw new OutOfMemoryError("File " + file + " is too big (" + length
                            + " bytes) to fit in memory.");
                }
                // Read the whole file; the stream may hold more bytes than its reported length
                int size = (int) length;
                pinHash = new byte[size];
                int remaining = size;
                int offset = 0;
                // read may return fewer bytes than requested, so offset keeps advancing until size
                // bytes arrive or the stream reports its end with -1.
                while (remaining > 0) {
                    int read = stream.read(pinHash, offset, remaining);
                    if (read < 0) {
                        break;
                    }
                    remaining -= read;
                    offset += read;
                }
                if (remaining > 0) {
                    // The stream ended early; with a reported length of 32 and only 20 bytes read,
                    // the array is trimmed to those 20 bytes.
                    pinHash = Arrays.copyOf(pinHash, offset);
                    Intrinsics.checkNotNullExpressionValue(pinHash, "copyOf(...)");
                } else {
                    // A full array may not be the end of the file, so one more read probes for
                    // bytes beyond the reported length.
                    int read = stream.read();
                    if (read != -1) {
                        ExposedByteArrayStream extra = new ExposedByteArrayStream(8193);
                        extra.write(read);
                        ByteStreamsKt.copyTo(stream, extra, 8192);
                        int total = extra.size() + size;
                        // A negative total means the int sum overflowed.
                        if (total < 0) {
                            throw new OutOfMemoryError("File " + file
                                    + " is too big to fit in memory.");
                        }
                        byte[] extraBytes = extra.buffer();
                        pinHash = Arrays.copyOf(pinHash, total);
                        Intrinsics.checkNotNullExpressionValue(pinHash, "copyOf(...)");
                        // Appends the extra bytes after the first size bytes; with size 32 and 8
                        // extra bytes, they land at offsets 32 to 39.
                        ArraysKt.copyInto(extraBytes, pinHash, size, 0, extra.size());
                    }
                }
            } catch (Throwable e) {
                // Closes the stream with the failure attached, then lets the original error
                // continue outward.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stream, e);
                }
            }
            CloseableKt.closeFinally(stream, null);
            pinkman.savePinHash(pinHash);
            unencryptedPinkmanFile.delete();
        } catch (Throwable thrown) {
            // Every failure, including a checked IOException from opening or reading, reaches the
            // caller as thrown, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
