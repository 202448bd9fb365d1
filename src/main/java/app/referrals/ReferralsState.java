/*
 * Immutable screen state made of a title, an item list and a loading state. copy$default derives a
 * new state by taking, for each bit of its mask, either the argument or the current value, and
 * equals and hashCode cover all three fields, so an unchanged copy compares equal to its source.
 */
package app.referrals;

import hashing.HashUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core_utils.StringResource;

public final class ReferralsState {
    public final StringResource title;
    public final List items;
    public final LoadingState loadingState;

    public ReferralsState(List items, LoadingState loadingState, StringResource title) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.title = title;
        this.items = items;
        this.loadingState = loadingState;
    }

    /**
     * Bit 1 keeps the title, bit 2 the items and bit 4 the loading state; a clear bit takes the
     * passed value instead. Example: mask 3 with LOADED keeps title and items and yields a state
     * marked LOADED.
     */
    public static ReferralsState copy$default(ReferralsState referralsState, StringResource.IntResource intResource, ArrayList arrayList, LoadingState loadingState, int mask) {
        List items = arrayList;
        StringResource title = intResource;
        if ((mask & 1) != 0) {
            title = referralsState.title;
        }
        if ((mask & 2) != 0) {
            items = referralsState.items;
        }
        if ((mask & 4) != 0) {
            loadingState = referralsState.loadingState;
        }
        referralsState.getClass();
        // The null checks run after merging, so a null argument is allowed only where its mask bit
        // keeps the current value.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new ReferralsState(items, loadingState, title);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralsState)) {
            return false;
        }
        ReferralsState referralsState = (ReferralsState) other;
        StringResource otherTitle = referralsState.title;
        StringResource ownTitle = this.title;
        if (!Intrinsics.areEqual(ownTitle, otherTitle) || !Intrinsics.areEqual(this.items, referralsState.items) || this.loadingState != referralsState.loadingState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title's hash times 31 is mixed with the items through combineHash and the loading
        // state's hash is added, so equal states hash alike.
        return this.loadingState.hashCode() + HashUtils.combineHash(this.items, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ReferralsState(title=" + this.title + ", items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
