package headers;

import ah.a0_2;
import ah.i0_2;
import ah.n0_2;
import ah.z_2;

import c7.f6_2;

import fh.f_2;

import l9.c_2;

import preferences.PreferenceHolder;

import t9.b_2;

public final class AuthHeaderInterceptor implements a0_2 {

	public final PreferenceHolder tokenStorage;

	public AuthHeaderInterceptor(PreferenceHolder tokenStorage) {
		f6_2.n("tokenStorage", tokenStorage);
		this.tokenStorage = tokenStorage;
	}

	@Override
	public final n0_2 a(f_2 chain) {
		c_2 reporter = c_2.a();
		b_2 request = chain.e;
		StringBuilder sb = new StringBuilder();
		sb.append((String) request.c);
		sb.append(": ");
		sb.append((z_2) request.b);
		// Records the request's endpoint string under api_endpoint before the call proceeds.
		reporter.a.c("api_endpoint", sb.toString());
		i0_2 newBuilder = request.s();
		String value = this.tokenStorage.getValue();
		// An empty token sends the request with no Authorization header rather than a bare "Bearer
		// ".
		if (value.length() > 0) {
			newBuilder.a("Authorization", "Bearer ".concat(value));
		}
		return chain.b(newBuilder.b());
	}
}
