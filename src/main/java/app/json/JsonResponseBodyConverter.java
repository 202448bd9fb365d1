/*
 * Parses an OkHttp response body with the Moshi adapter. It drops a leading UTF-8 byte order mark,
 * requires the JSON to end right after the one value the adapter reads, and closes the body
 * whatever the outcome.
 */
package app.json;

import okhttp3.ResponseBody;

import com.squareup.moshi.JsonDataException;

import retrofit2.Converter;

import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonAdapter;
import java.io.IOException;

import okio.BufferedSource;
import okio.ByteString;

public final class JsonResponseBodyConverter implements Converter {

    public static final ByteString UTF8_BOM;

    static {
        ByteString empty = ByteString.EMPTY;
        UTF8_BOM = ByteString.decodeHex("EFBBBF");
    }

    public final JsonAdapter adapter;

    public JsonResponseBodyConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public final Object convert(Object value) throws IOException {
        ResponseBody responseBody = (ResponseBody) value;
        BufferedSource source = responseBody.source();
        try {
            // Skip a leading UTF-8 byte order mark
            if (source.rangeEquals(0, UTF8_BOM)) {
                source.skip(UTF8_BOM.size());
            }
            JsonReader jsonReader = JsonReader.of(source);
            Object result = adapter.fromJson(jsonReader);
            // Trailing data fails here instead of being ignored: a body of "{} {}" yields the
            // first object and then throws.
            if (jsonReader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Runs on success and on any parse exception, so the response body is always released.
            responseBody.close();
        }
    }
}
