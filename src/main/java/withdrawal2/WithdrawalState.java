/*
 * Immutable state of the withdrawal screen: list items, company name, action button state and a
 * loading flag. Changes go through copy, which builds a new state from an old one plus a bit mask
 * that picks the fields to keep. equals and hashCode compare states field by field, so an
 * unchanged copy equals its source.
 */
package withdrawal2;

import java.util.List;

import app.items.TextHolder;
import app.ui.diff.DiffItem;

import kotlin.collections.builders.ListBuilder;

import hashing.HashUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawalState {
    @NotNull
    public final List<? extends DiffItem> items;
    @NotNull
    public final String companyName;
    @NotNull
    public final TextHolder buttonState;
    public final boolean isLoading;
    
    public WithdrawalState(@NotNull List<? extends DiffItem> items, @NotNull String companyName, @NotNull TextHolder buttonState, boolean isLoading) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(buttonState, "buttonState");
        this.items = items;
        this.companyName = companyName;
        this.buttonState = buttonState;
        this.isLoading = isLoading;
    }
    
    // each set bit of mask keeps the matching value of state
    public static WithdrawalState copy(WithdrawalState state, ListBuilder newItems, String companyName, TextHolder buttonState, boolean isLoading, int mask) {
        // The bits are 1 for items, 2 for companyName, 4 for buttonState and 8 for isLoading. A
        // field whose bit is cleared takes the passed value instead, so for mask 7 only isLoading
        // comes from the arguments.
        List list = newItems;
        if ((mask & 1) != 0) {
            list = state.items;
        }
        if ((mask & 2) != 0) {
            companyName = state.companyName;
        }
        if ((mask & 4) != 0) {
            buttonState = state.buttonState;
        }
        boolean loading = (mask & 8) != 0 ? state.isLoading : isLoading;
        // A cleared bit paired with a null argument fails here. For example, mask 6 with null
        // newItems fails on the items check.
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(buttonState, "buttonState");
        return new WithdrawalState(list, companyName, buttonState, loading);
    }
    
    @NotNull
    @Override
    public String toString() {
        return "WithdrawalState(items=" + items + ", companyName=" + companyName + ", buttonState=" + buttonState + ", isLoading=" + isLoading + ')';
    }
    
    @Override
    public int hashCode() {
        // Folds each field into a running value multiplied by 31. It covers the same four fields
        // that equals compares.
        return Boolean.hashCode(isLoading) + ((buttonState.hashCode() + HashUtils.combineHash(companyName, items.hashCode() * 31, 31)) * 31);
    }
    
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithdrawalState)) {
            return false;
        }
        WithdrawalState withdrawalState = (WithdrawalState) other;
        // The fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(items, withdrawalState.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(companyName, withdrawalState.companyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(buttonState, withdrawalState.buttonState)) {
            return false;
        }
        return isLoading == withdrawalState.isLoading;
    }
}
