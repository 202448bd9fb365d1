package app.json;

import ah.q0_2;

import com.squareup.moshi.JsonDataException;

import app.network.callback.q_2;

import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonAdapter;
import fb.y_2;

import bytes.io.i_2;
import bytes.io.j_2;

public final class JsonResponseBodyConverter implements q_2 {

    public static final j_2 UTF8_BOM;

    static {
        j_2 empty = j_2.d;
        UTF8_BOM = fh.g_2.f("EFBBBF");
    }

    public final JsonAdapter adapter;

    public JsonResponseBodyConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The response body is always closed, whether parsing succeeds or throws.
     */
    @Override public final Object b(Object value) {
        q0_2 responseBody = (q0_2) value;
        i_2 source = responseBody.e();
        try {
            // Skip a leading UTF-8 byte order mark
            if (source.t(UTF8_BOM)) {
                // Only the mark's own bytes are consumed, so the reader starts at the first JSON
                // character.
                source.c(UTF8_BOM.a.length);
            }
            y_2 jsonReader = new y_2(source);
            Object result = adapter.fromJson(jsonReader);
            // Any token after the first value other than end of document fails the conversion
            // instead of being ignored.
            if (jsonReader.G() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            responseBody.close();
        }
    }
}
