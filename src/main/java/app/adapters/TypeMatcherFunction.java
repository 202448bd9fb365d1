/*
 * Tests whether an adapter item is an instance of one referral item class, with the class chosen
 * by the kind fixed at construction. Kinds 0 to 5 each map to a distinct class, and any other kind
 * maps to the filter empty-hint item. The second argument must be a non-null List and the third is
 * ignored.
 */
package app.adapters;

import app.referrals2.ReferralsInviteeItem;
import app.referrals2.ReferralsInviterHeaderProgressItem;
import app.referrals2.ReferralsInviterHeaderProgressTextItem;
import app.referrals2.ReferralsEmptyStateItem;
import app.referrals2.ReferralsListSeparatorItem;
import app.referrals2.ReferralsInvitesFilterEmptyHintItem;
import app.referrals2.ReferralsInviteesFilterItem;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class TypeMatcherFunction extends Lambda implements Function3 {

    public final int kind;

    public TypeMatcherFunction(final int kind) {
        super(3);
        this.kind = kind;
    }

    public final Boolean matches(final Object item, final List list) {
        // The list is never read, but a null list throws here before any type test runs.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        final int kind = this.kind;
        switch (kind) {
            case 0:
                return item instanceof ReferralsInviteeItem;
            case 1:
                return item instanceof ReferralsInviteesFilterItem;
            case 2:
                return item instanceof ReferralsInviterHeaderProgressItem;
            case 3:
                return item instanceof ReferralsInviterHeaderProgressTextItem;
            case 4:
                return item instanceof ReferralsEmptyStateItem;
            case 5:
                return item instanceof ReferralsListSeparatorItem;
            default:
                return item instanceof ReferralsInvitesFilterEmptyHintItem;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is dropped, and a second argument that is not a List throws
        // ClassCastException.
        Object matched = matches(obj, (List) obj2);
        return matched;
    }
}
