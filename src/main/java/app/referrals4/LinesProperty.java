/*
 * Property reference to ReferralsLinesState.lines. get casts its argument to that state and
 * returns its lines list, throwing ClassCastException for other types.
 */
package app.referrals4;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LinesProperty extends PropertyReference1Impl {

	public static final LinesProperty instance = new LinesProperty(ReferralsLinesState.class, "lines", "getLines()Ljava/util/List;");

	@Override
	public final Object get(Object p0) {
		return ((ReferralsLinesState) p0).lines;
	}

	public LinesProperty(Class owner, String name, String signature) {
		super(owner, name, signature, 0);
	}
}
