/*
 * Serializes a request value to JSON with the Moshi adapter into an in-memory Okio buffer, then
 * wraps those bytes as an OkHttp request body labelled as UTF-8 JSON.
 */
package app.json;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;

public final class JsonRequestBodyConverter implements Converter {
    /**
     * Built once in the static block and shared by every body this converter creates.
     */
    public static final MediaType MEDIA_TYPE;

    static {
        MediaType.Companion companion = MediaType.Companion;
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    }

    public final JsonAdapter adapter;

    public JsonRequestBodyConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter jsonWriter = JsonWriter.of(buffer);
        adapter.toJson(jsonWriter, value);
        // Reading the full buffer size drains it into one immutable ByteString, so the request
        // body carries a fixed length known before it is sent.
        long bufLen = buffer.size();
        ByteString content = buffer.readByteString(bufLen);
        return RequestBody.create(MEDIA_TYPE, content);
    }
}
