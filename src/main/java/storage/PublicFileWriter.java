/*
 * Writes a stream to a file named fileName inside the public external storage directory of the
 * given type, copying in 16 KB chunks. The output file is closed whether the copy succeeds or
 * fails. The input stream is not closed here. Errors, checked or not, are rethrown unchanged.
 */
package storage;

import android.os.Environment;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

public final class PublicFileWriter implements StreamWriter {

    @Override
    public final void write(InputStream file, String directory, String fileName) {
        try {
            File file_external = Environment.getExternalStoragePublicDirectory(directory);
            // Throws FileNotFoundException if the directory does not exist, because nothing here
            // creates it.
            FileOutputStream fileOutputStream = new FileOutputStream(new File(file_external, fileName));

            try {
                ByteStreamsKt.copyTo(file, fileOutputStream, 16384);
            } catch (Throwable th) {
                // The output file is closed, and any error from closing is added to th as
                // suppressed.
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
