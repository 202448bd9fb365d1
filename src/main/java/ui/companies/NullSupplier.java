/*
 * Zero-argument function that always returns null; the constructor does not store kind, so primary
 * and secondary behave the same.
 */
package ui.companies;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NullSupplier extends Lambda implements Function0 {

	public static final NullSupplier primary;
	public static final NullSupplier secondary;

	static {
		primary = new NullSupplier(0);
		secondary = new NullSupplier(1);
	}

	public NullSupplier(int kind) {
		super(0);
	}

	@Override
	public final Object invoke() {
		return null;
	}

}
