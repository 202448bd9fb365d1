package androidx.lifecycle;

import java.util.Collections;
import java.util.Map;

import okhttp3.HttpUrl;

import responsecheck.ResponseCheck;

/**
 * The request namer that NetworkRequestInterceptor reports failed requests with (SwitchingProvider case 6 builds
 * it): a holds, by path prefix, the check that gives a failed request's URL parameters.
 */
public final class l0_2 {
    public Map a = Collections.emptyMap();

    /**
     * The URL parameters of a request to url, as the check of the first prefix in a that its encoded path
     * starts with (the whole path or up to a '/') gives them; null when no prefix matches.
     */
    public String b(HttpUrl url) {
        String path = url.encodedPath();
        for (Object entry : a.entrySet()) {
            String prefix = (String) ((Map.Entry) entry).getKey();
            if (path.equals(prefix) || path.startsWith(prefix.endsWith("/") ? prefix : prefix + "/")) {
                return ((ResponseCheck) ((Map.Entry) entry).getValue()).urlParams(prefix, url);
            }
        }
        return null;
    }
}
