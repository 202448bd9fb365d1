/*
 * Singleton event with no data; every instance equals every other and all share one constant hash
 * code, so it can be compared freely with INSTANCE.
 */
package app.referrals;

public final class ReferralsTermsNavigation implements ReferralsEvent {
    public static final ReferralsTermsNavigation INSTANCE = new ReferralsTermsNavigation();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralsTermsNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -66388276;
    }

    @Override
    public final String toString() {
        return "NavigatedToReferralsTermsDialog";
    }
}
