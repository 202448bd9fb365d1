/*
 * Property reference to ReferralsLinesState.isLoading. get casts its argument to that state and
 * returns the flag boxed as a Boolean.
 */
package app.referrals4;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {

	public static final IsLoadingProperty instance = new IsLoadingProperty(ReferralsLinesState.class, "isLoading", "isLoading()Z");

	@Override
	public final Object get(Object p0) {
		return Boolean.valueOf(((ReferralsLinesState) p0).isLoading);
	}

	public IsLoadingProperty(Class owner, String name, String signature) {
		super(owner, name, signature, 0);
	}
}
