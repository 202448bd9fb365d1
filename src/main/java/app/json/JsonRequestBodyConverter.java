package app.json;

import ah.b0_2;
import ah.j0_2;

import app.network.callback.q_2;

import com.squareup.moshi.JsonAdapter;
import fb.z_2;

import java.util.regex.Pattern;

import bytes.io.g_2;
import bytes.io.j_2;

public final class JsonRequestBodyConverter implements q_2 {
    public static final b0_2 MEDIA_TYPE;

    static {
        Pattern pattern = b0_2.d;
        // Built once when the class loads. Every body produced here carries this UTF-8 JSON
        // content type.
        MEDIA_TYPE = jf.a_2.l("application/json; charset=UTF-8");
    }

    public final JsonAdapter adapter;

    public JsonRequestBodyConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The value is fully serialized before the body is built, so an adapter failure throws here
     * and no body is created.
     */
    @Override
    public final Object b(Object value) {
        g_2 buffer = new g_2();
        z_2 jsonWriter = new z_2(buffer);
        adapter.toJson(jsonWriter, value);
        long bufLen = buffer.b;
        j_2 content = buffer.z(bufLen);
        return new j0_2(MEDIA_TYPE, content);
    }
}
