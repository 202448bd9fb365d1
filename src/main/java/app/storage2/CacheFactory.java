/*
 * Shared two-argument factory that returns a new OtpConfirmationHost on every call. Both arguments
 * are cast to CacheRegistry but are otherwise unused.
 */
package app.storage2;

import kotlin.jvm.functions.Function2;

import c7.f6_2;

import app.ticket.cache.CacheRegistry;

import app.viewmodel.OtpConfirmationHost;

import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements Function2 {

	public static final CacheFactory FACTORY = new CacheFactory(2);

	@Override
	public final Object invoke(Object p0, Object p1) {
		CacheRegistry cacheRegistry = (CacheRegistry) p0;
		CacheRegistry it = (CacheRegistry) p1;
		f6_2.n("$this$getCache", cacheRegistry);
		f6_2.n("it", it);
		return new OtpConfirmationHost();
	}

	public CacheFactory(int arity) {
		super(arity);
	}
}
