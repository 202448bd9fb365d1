package headers;

import ah.a0_2;
import ah.i0_2;
import ah.n0_2;

import app.auth2.AuthorizationPrefs;

import c7.f6_2;

import fh.f_2;

import kotlin.reflect.KProperty;

import preferences.PreferenceHolder;

public final class RefreshTokenHeaderInterceptor implements a0_2 {

	public final PreferenceHolder tokenStorage;

	public RefreshTokenHeaderInterceptor(PreferenceHolder tokenStorage) {
		f6_2.n("tokenStorage", tokenStorage);
		this.tokenStorage = tokenStorage;
	}

	@Override
	public final n0_2 a(f_2 chain) {
		i0_2 builder = chain.e.s();
		PreferenceHolder tokenStorage = this.tokenStorage;
		AuthorizationPrefs prefs = tokenStorage.store;
		// Index 1 of AuthorizationPrefs.properties is the property the refresh-token delegate is
		// read with.
		KProperty property = AuthorizationPrefs.properties[1];
		String value = (String) prefs.refreshToken$delegate.getValue(prefs, property);
		// This header carries the refresh token as the bearer. An empty value adds no header.
		if (value.length() > 0) {
			builder.a("Authorization", "Bearer ".concat(value));
		}
		return chain.b(builder.b());
	}
}
