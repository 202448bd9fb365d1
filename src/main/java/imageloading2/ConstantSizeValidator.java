/*
 * An o6.g_2 whose a method returns the constructor's fixed boolean for any Size, including null.
 */
package imageloading2;

import coil.size.Size;

public final class ConstantSizeValidator extends o6.g_2 {
	public final boolean result;

	public ConstantSizeValidator(final boolean result) {
		super();
		this.result = result;
	}

	@Override
	public final boolean a(final Size size) {
		return this.result;
	}
}
