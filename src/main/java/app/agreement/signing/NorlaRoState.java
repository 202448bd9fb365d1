/*
 * Immutable state of the agreement signing screen: the item list, three flags, the loading state
 * and the agreement link, compared by value. It is updated by building new instances through
 * copy$default. items, loadingState and agreementLink are never null, because both creation paths
 * check them.
 */
package app.agreement.signing;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

import ru.zalsavel.core.presentation.model.LoadingState;

import util.CollectionUtils;

public final class NorlaRoState {
    public final String agreementLink;
    public final boolean areTermsAccepted;
    public final boolean isSignEnabled;
    public final boolean isSigning;
    public final List items;
    public final LoadingState loadingState;

    /**
     * Throws on a null items, loadingState or agreementLink.
     */
    public NorlaRoState(List list, boolean z, boolean z2, boolean z3, LoadingState loadingState2, String str) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(loadingState2, "loadingState");
        Intrinsics.checkNotNullParameter(str, "agreementLink");
        this.items = list;
        this.areTermsAccepted = z;
        this.isSignEnabled = z2;
        this.isSigning = z3;
        this.loadingState = loadingState2;
        this.agreementLink = str;
    }

    // Each set bit of the mask keeps the current value of the matching field.
    public static NorlaRoState copy$default(NorlaRoState norlaRoState, List itemList, boolean z, boolean z2, boolean z3, LoadingState loadingState2, String str, int i) {
        // Each line takes the old field when its bit is set. With mask 47, bit 16 is clear, so
        // only loadingState comes from the argument.
        List list2 = (i & 1) != 0 ? norlaRoState.items : itemList;
        boolean z4 = (i & 2) != 0 ? norlaRoState.areTermsAccepted : z;
        boolean z5 = (i & 4) != 0 ? norlaRoState.isSignEnabled : z2;
        boolean z6 = (i & 8) != 0 ? norlaRoState.isSigning : z3;
        LoadingState loadingState3 = (i & 16) != 0 ? norlaRoState.loadingState : loadingState2;
        String str2 = (i & 32) != 0 ? norlaRoState.agreementLink : str;
        // getClass on a null receiver throws NullPointerException, so a null source state fails
        // here.
        norlaRoState.getClass();
        // The checks are repeated because an unmasked argument may be null. For example, mask 47
        // with a null loadingState throws here.
        Intrinsics.checkNotNullParameter(list2, "items");
        Intrinsics.checkNotNullParameter(loadingState3, "loadingState");
        Intrinsics.checkNotNullParameter(str2, "agreementLink");
        return new NorlaRoState(list2, z4, z5, z6, loadingState3, str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NorlaRoState)) {
            return false;
        }
        NorlaRoState norlaRoState = (NorlaRoState) obj;
        // Lists are compared with their own equals, so different list instances with equal
        // elements count as equal.
        if (!Intrinsics.areEqual(this.items, norlaRoState.items)) {
            return false;
        }
        return this.areTermsAccepted == norlaRoState.areTermsAccepted && this.isSignEnabled == norlaRoState.isSignEnabled && this.isSigning == norlaRoState.isSigning && this.loadingState == norlaRoState.loadingState && Intrinsics.areEqual(this.agreementLink, norlaRoState.agreementLink);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, starting from items, and each step is multiplied
        // by 31 before the next field is added.
        return this.agreementLink.hashCode() + ((this.loadingState.hashCode() + CollectionUtils.hashBoolean(this.isSigning, CollectionUtils.hashBoolean(this.isSignEnabled, CollectionUtils.hashBoolean(this.areTermsAccepted, this.items.hashCode() * 31, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "NorlaRoState(items=" + this.items + ", areTermsAccepted=" + this.areTermsAccepted + ", isSignEnabled=" + this.isSignEnabled + ", isSigning="
                + this.isSigning + ", loadingState=" + this.loadingState + ", agreementLink=" + this.agreementLink + ")";
    }
}
