/*
 * Two-argument predicate that answers whether the item at a given position in a list is an invitee
 * row; the shared INSTANCE is built with arity 2 to match its two parameters.
 */
package app.referrals;

import collections.CollectionUtils;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.referrals2.ReferralsInviteeItem;

import kotlin.jvm.internal.Lambda;

public final class InviteeAtPredicate extends Lambda implements Function2 {
    public static final InviteeAtPredicate INSTANCE = new InviteeAtPredicate(2);

    public InviteeAtPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        int position = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(list, "items");
        // A null result from getOrNull fails the instanceof test, so such a position reports
        // false.
        return Boolean.valueOf(CollectionUtils.getOrNull(list, position) instanceof ReferralsInviteeItem);
    }
}
