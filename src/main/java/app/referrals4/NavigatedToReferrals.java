/*
 * Event value carrying one int line. Two instances are equal exactly when their line values match,
 * they hash on that value, and they print as, for example, NavigatedToReferrals(line=5).
 */
package app.referrals4;

import pg.d2_2;

public final class NavigatedToReferrals {

	public final int line;

	public NavigatedToReferrals(int line) {
		this.line = line;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NavigatedToReferrals)) {
			return false;
		}
		NavigatedToReferrals navigatedToReferrals = (NavigatedToReferrals) obj;
		return this.line == navigatedToReferrals.line;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.line);
	}

	@Override
	public final String toString() {
		return d2_2.k(new StringBuilder("NavigatedToReferrals(line="), this.line, ")");
	}
}
