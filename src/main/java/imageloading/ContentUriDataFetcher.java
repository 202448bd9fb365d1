/*
 * Streams the content behind an Android content URI as an OkHttp request body without knowing its
 * size ahead of time. The media type and resolver come in through the constructor. Each write
 * opens the URI through the resolver, copies the whole stream into the sink, and closes it even
 * when the copy fails.
 */
package imageloading;

import android.content.ContentResolver;
import android.net.Uri;

import okio.BufferedSink;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.c_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;
import java.io.InputStream;

import kotlin.io.CloseableKt;

public final class ContentUriDataFetcher extends RequestBody {
    public final MediaType source;
    public final ContentResolver resolver;
    public final Uri uri;

    public ContentUriDataFetcher(MediaType mediaType, ContentResolver contentResolver, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.source = mediaType;
        this.resolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final long contentLength() {
        // Returning -1 tells OkHttp the length is unknown, so the body is sent without a fixed
        // Content-Length.
        return -1L;
    }

    @Override
    public final MediaType contentType() {
        return this.source;
    }

    @Override
    public final void writeTo(BufferedSink bufferSink) {
        try {
            // The stream is opened afresh on every call, so writing the body twice reads the URI
            // twice.
            InputStream inputStreamOpenInputStream = this.resolver.openInputStream(this.uri);
            if (inputStreamOpenInputStream == null) {
                // The resolver returns null rather than throwing when it cannot open the URI, so
                // that case is turned into an IOException here.
                throw new IOException("Could not open " + this.uri);
            }
            try {
                bufferSink.writeAll(c_2.x0(inputStreamOpenInputStream));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // closeFinally closes the stream and, if close also fails, keeps the original
                    // error as the one that propagates.
                    CloseableKt.closeFinally(inputStreamOpenInputStream, th);
                }
            }
            CloseableKt.closeFinally(inputStreamOpenInputStream, null);
        } catch (Throwable undeclared) {
            // Any failure, including a checked IOException, is rethrown as is, even though writeTo
            // declares no exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
