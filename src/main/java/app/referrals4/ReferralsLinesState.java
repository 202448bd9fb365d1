/*
 * Immutable state for the referrals lines screen, made of the list of lines and a loading flag. It
 * has value equality and a copy helper used by the reducers.
 */
package app.referrals4;

import c7.f6_2;

import java.util.ArrayList;
import java.util.List;

public final class ReferralsLinesState {

	public final List lines;
	public final boolean isLoading;

	public ReferralsLinesState(List lines, boolean isLoading) {
		this.lines = lines;
		this.isLoading = isLoading;
	}

	/**
	 * Bit 1 of mask keeps the existing lines and bit 2 keeps the existing isLoading; a cleared bit
	 * takes the passed value. Example: copy(s, null, true, 1) gives s.lines with isLoading true.
	 * The chosen list must be non-null.
	 */
	public static ReferralsLinesState copy(ReferralsLinesState referralsLinesState, ArrayList newLines, boolean isLoading, int mask) {
		List list = newLines;
		if ((mask & 1) != 0) {
			list = referralsLinesState.lines;
		}
		if ((mask & 2) != 0) {
			isLoading = referralsLinesState.isLoading;
		}
		referralsLinesState.getClass();
		f6_2.n("lines", list);
		return new ReferralsLinesState(list, isLoading);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ReferralsLinesState)) {
			return false;
		}
		ReferralsLinesState referralsLinesState = (ReferralsLinesState) obj;
		if (!f6_2.c(this.lines, referralsLinesState.lines)) {
			return false;
		}
		return this.isLoading == referralsLinesState.isLoading;
	}

	@Override
	public final int hashCode() {
		// Computed as the lines hash times 31 plus the flag's hash, covering the same fields that
		// equals compares.
		int hashCode = this.lines.hashCode() * 31;
		return Boolean.hashCode(this.isLoading) + hashCode;
	}

	@Override
	public final String toString() {
		return "ReferralsLinesState(lines=" + this.lines + ", isLoading=" + this.isLoading + ")";
	}
}
