/*
 * Carries a referral link as a ReferralsAction, with value-style equality, hashing and a readable
 * toString built from that single link.
 */
package app.referrals.state;

import a9.FileNameUtils;

import c7.f6_2;

public final class NavigatedToSendChooser implements ReferralsAction {

    public final String referralLink;

    public NavigatedToSendChooser(String referralLink) {
        f6_2.n("referralLink", referralLink);
        this.referralLink = referralLink;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToSendChooser)) {
            return false;
        }
        NavigatedToSendChooser that = (NavigatedToSendChooser) other;
        // Equality rests only on the link, so two actions carrying the same link are
        // interchangeable.
        if (!f6_2.c(this.referralLink, that.referralLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads referralLink directly, so it needs the non-null link that the constructor is
        // given; the result matches equals, which compares only the link.
        return this.referralLink.hashCode();
    }

    @Override
    public final String toString() {
        return FileNameUtils.finishToString(new StringBuilder("NavigatedToSendChooser(referralLink="), this.referralLink, ")");
    }
}
