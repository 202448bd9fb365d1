package ui.companies;

import ae.l_2;

import zd.a_2;

/**
 * Always returns null. The kind argument is ignored, so primary and secondary are identical.
 */
public final class NullSupplier extends l_2 implements a_2 {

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
