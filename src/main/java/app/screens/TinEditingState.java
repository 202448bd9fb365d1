/*
 * Immutable screen state for TIN editing: a loading state and the tin text. Changes go through
 * copy$default, which builds a new instance from the old one, and equals, hashCode and toString
 * cover both fields.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class TinEditingState {
    public final LoadingState loadingState;
    public final String tin;

    public TinEditingState(LoadingState loadingState, String str) {
        // Only loadingState is checked here; tin is checked by copy$default.
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.loadingState = loadingState;
        this.tin = str;
    }

    // Bit 1 of the mask keeps the current loading state, bit 2 keeps the current tin.
    public static TinEditingState copy$default(TinEditingState tinEditingState, LoadingState loadingState, String str, int i) {
        if ((i & 1) != 0) {
            loadingState = tinEditingState.loadingState;
        }
        if ((i & 2) != 0) {
            str = tinEditingState.tin;
        }
        // Runs after the mask fills in kept fields, so with mask 2 a null str is replaced by the
        // current tin before being checked.
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        Intrinsics.checkNotNullParameter(str, "tin");
        return new TinEditingState(loadingState, str);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TinEditingState)) {
            return false;
        }
        TinEditingState tinEditingState = (TinEditingState) obj;
        // Enum values are singletons, so comparing by identity is enough.
        if (this.loadingState != tinEditingState.loadingState) {
            return false;
        }
        return Intrinsics.areEqual(this.tin, tinEditingState.tin);
    }

    public int hashCode() {
        return (this.loadingState.hashCode() * 31) + this.tin.hashCode();
    }

    public String toString() {
        return "TinEditingState(loadingState=" + this.loadingState + ", tin=" + this.tin + ')';
    }
}
