/*
 * OkHttp interceptor that reads the refresh token from authorization preferences and attaches it
 * as a bearer Authorization header; with an empty token the request is forwarded without one.
 */
package headers;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.auth2.AuthorizationPrefs;

import c7.f6_2;

import kotlin.reflect.KProperty;

import preferences.PreferenceHolder;

public final class RefreshTokenHeaderInterceptor implements Interceptor {

	public final PreferenceHolder tokenStorage;

	public RefreshTokenHeaderInterceptor(PreferenceHolder tokenStorage) {
		f6_2.n("tokenStorage", tokenStorage);
		this.tokenStorage = tokenStorage;
	}

	@Override
	public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
		Request.Builder builder = chain.request().newBuilder();
		PreferenceHolder tokenStorage = this.tokenStorage;
		AuthorizationPrefs prefs = tokenStorage.store;
		// The delegate is read with the owner and the property reference at index 1 of
		// AuthorizationPrefs.properties.
		KProperty property = AuthorizationPrefs.properties[1];
		String value = (String) prefs.refreshTokenPref.getValue(prefs, property);
		if (value.length() > 0) {
			builder.addHeader("Authorization", "Bearer ".concat(value));
		}
		return chain.proceed(builder.build());
	}
}
