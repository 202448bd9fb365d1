package responsecheck;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * The check that the request namer (androidx.lifecycle.l0_2) keeps for a path prefix whose requests carry their
 * parameters in the path (SwitchingProvider case 6: /wallet/auth/autoregistration/{company_id}): a failed
 * request's URL parameters for the failure report.
 */
public final class ResponseCheck {

    /**
     * The path segments of url after prefix, joined by '/', then its query after '?' when it has one; null when
     * the URL carries neither.
     */
    public String urlParams(String prefix, HttpUrl url) {
        List<String> segments = url.encodedPathSegments();
        int skip = 0;
        for (String part : prefix.split("/")) {
            if (!part.isEmpty()) {
                skip++;
            }
        }
        StringBuilder params = new StringBuilder();
        for (int i = skip; i < segments.size(); i++) {
            if (segments.get(i).isEmpty()) {
                continue;
            }
            if (params.length() > 0) {
                params.append('/');
            }
            params.append(segments.get(i));
        }
        String query = url.encodedQuery();
        if (query != null) {
            params.append('?').append(query);
        }
        return params.length() > 0 ? params.toString() : null;
    }
}
