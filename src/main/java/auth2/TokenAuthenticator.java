/*
 * Builds a retry request with a fresh bearer token after an HTTP call fails. authenticate acts
 * only when the failed request sent an Authorization header starting with "Bearer ". Under a lock
 * shared by all instances, it compares the token that request sent with the one in tokenStorage.
 * If they differ, the stored token is reused. If they match, and the response is a 401 with a
 * non-empty refresh token, it blocks on LoadContinuationKt.loadBlocking for a new token. Both
 * paths go through buildAuthorizedRequest, and every other case yields null.
 */
package auth2;

import app.auth.TokenRefresher;
import app.stage.StageContract;
import app.auth2.AuthorizationPrefs;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.Request.Builder;
import okhttp3.Response;
import okhttp3.Route;

import timber.log.Timber;


import preferences.PreferenceHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class TokenAuthenticator implements StageContract {
    public final PreferenceHolder tokenStorage;
    public final TokenRefresher refreshTokenRepo;

    /**
     * Static, so a single lock covers every instance, and concurrent 401s in the process go
     * through the refresh check one at a time.
     */
    public static final Object LOCK = new Object();

    public TokenAuthenticator(PreferenceHolder preferenceHolder, TokenRefresher refreshTokenRepo) {
        Intrinsics.checkNotNullParameter(preferenceHolder, "tokenStorage");
        Intrinsics.checkNotNullParameter(refreshTokenRepo, "refreshTokenRepo");
        this.tokenStorage = preferenceHolder;
        this.refreshTokenRepo = refreshTokenRepo;
    }

    /**
     * The old header is removed first because addHeader appends rather than replaces, so skipping
     * the removal would send two Authorization headers.
     */
    public static okhttp3.Request buildAuthorizedRequest(String str, Response httpResponse) {
        Builder newBuilder = httpResponse.request().newBuilder();
        newBuilder.removeHeader("Authorization");
        newBuilder.addHeader("Authorization", "Bearer " + str);
        return newBuilder.build();
    }

    @Override // app.stage.StageContract
    public final okhttp3.Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        String strHeader = response.request().header("Authorization");
        okhttp3.Request result = null;
        if (strHeader != null && StringsKt.startsWith(strHeader, "Bearer ", false)) {
            synchronized (LOCK) {
                // Storage is read inside the lock, so a token saved by a thread that held the lock
                // earlier is seen here.
                String str = this.tokenStorage.getValue();
                String strHeader2 = response.request().header("Authorization");
                String str3 = strHeader2 != null ? StringsKt.removePrefix(strHeader2, "Bearer ") : null;
                // Another request already refreshed the token: retry with the stored one
                if (str3 != null && !Intrinsics.areEqual(str, str3)) {
                    result = buildAuthorizedRequest(str, response);
                } else {
                    AuthorizationPrefs store = this.tokenStorage.store;
                    String str2 = store.getRefreshToken();
                    // No refresh is tried for other status codes or when the stored refresh token
                    // is null or empty; result stays null.
                    if (response.code() == 401 && !(str2 == null || str2.isEmpty())) {
                        String newToken = LoadContinuationKt.loadBlocking(this);
                        Timber.Forest.d("newTokenReceived");
                        result = buildAuthorizedRequest(newToken, response);
                    }
                }
            } // synchronized
        }
        // null means no retry request is produced for this response.
        return result;
    }
}
