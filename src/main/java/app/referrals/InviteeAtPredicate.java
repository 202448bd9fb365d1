package app.referrals;

import collections.CollectionUtils;

import functions.BiCallback;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.referrals2.ReferralsInviteeItem;

import support.Checks;

public final class InviteeAtPredicate extends Lambda implements BiCallback {
    public static final InviteeAtPredicate INSTANCE = new InviteeAtPredicate(2);

    public InviteeAtPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        int position = ((Number) obj2).intValue();
        Checks.checkNotNullParameter("items", list);
        return Boolean.valueOf(CollectionUtils.getOrNull(list, position) instanceof ReferralsInviteeItem);
    }
}
