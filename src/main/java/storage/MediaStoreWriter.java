/*
 * Saves a stream into the shared Downloads collection through MediaStore. It inserts a row with
 * the relative directory, the display name and a MIME type guessed from the file extension. It
 * then opens an output stream on the returned URI and copies the input into it in 8 KB chunks. The
 * input is closed whether the output step succeeds or fails, and any throwable reaches the caller
 * unchanged.
 */
package storage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

import text.StringUtils;

public final class MediaStoreWriter implements StreamWriter {

    public final Context context;

    public MediaStoreWriter(Context context) {
        this.context = context;
    }

    @Override
    public final void write(InputStream file, String directory, String fileName) {
        try {
            ContentValues contentValues = new ContentValues();
            // The trailing separator turns a directory such as Download into Download/ for the
            // relative path.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, directory + File.separator);
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            // For an unknown extension the lookup gives null, and the MIME type column is then
            // stored as null.
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE,
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringUtils.extension(fileName)));

            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = contentResolver
                    .insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);

            // The insert returns null when no row can be created, and the write stops there before
            // any stream is opened.
            if (uri == null) {
                throw new IllegalStateException("Unable to insert contentValues".toString());
            }

            try {
                OutputStream outputStream = contentResolver.openOutputStream(uri);
                if (outputStream == null) {
                    throw new IllegalStateException("Unable to get outputStream".toString());
                }
                // The output stream is closed by this block before the input is closed below.
                try (OutputStream out = outputStream) {
                    ByteStreamsKt.copyTo(file, out, 8192);
                }
            } catch (Throwable th) {
                // closeFinally closes the input and attaches any error from closing to th as
                // suppressed, so th stays the reported failure.
                CloseableKt.closeFinally(file, th);
                throw th;
            }
            CloseableKt.closeFinally(file, null);
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates with its own type.
        throw (T) thrown;
    }

}
