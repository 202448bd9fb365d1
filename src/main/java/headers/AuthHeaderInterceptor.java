/*
 * OkHttp interceptor that runs on each request. It records the method and URL as a Crashlytics
 * custom key, then forwards a copy of the request and adds a bearer Authorization header when the
 * stored token is non-empty.
 */
package headers;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import c7.f6_2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import preferences.PreferenceHolder;

public final class AuthHeaderInterceptor implements Interceptor {

	public final PreferenceHolder tokenStorage;

	public AuthHeaderInterceptor(PreferenceHolder tokenStorage) {
		f6_2.n("tokenStorage", tokenStorage);
		this.tokenStorage = tokenStorage;
	}

	@Override
	public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
		FirebaseCrashlytics reporter = FirebaseCrashlytics.getInstance();
		Request request = chain.request();
		StringBuilder sb = new StringBuilder();
		sb.append(request.method());
		sb.append(": ");
		sb.append(request.url());
		// Set before the request proceeds, so a crash during this call is reported with a key such
		// as "GET: " followed by the full URL.
		reporter.setCustomKey("api_endpoint", sb.toString());
		Request.Builder newBuilder = request.newBuilder();
		String value = this.tokenStorage.getValue();
		// With an empty token the request goes out with no Authorization header, rather than with
		// a bare "Bearer ".
		if (value.length() > 0) {
			newBuilder.addHeader("Authorization", "Bearer ".concat(value));
		}
		return chain.proceed(newBuilder.build());
	}
}
