/*
 * Immutable screen state for the app info view: the items shown and the current LoadingState.
 * Equality and hashing are based on these two fields, so two separately built states with matching
 * contents compare equal.
 */
package app.appinfo.ui;

import c7.f6_2;

import java.util.List;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class AppInfoState {
    public final List items;
    public final LoadingState loadingState;

    public AppInfoState(List list, LoadingState loadingState) {
        this.items = list;
        this.loadingState = loadingState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfoState)) {
            return false;
        }
        AppInfoState appInfoState = (AppInfoState) obj;
        // loadingState is compared by reference, not with equals.
        return f6_2.c(this.items, appInfoState.items) && this.loadingState == appInfoState.loadingState;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier scheme. Both fields are dereferenced, so a null items or
        // loadingState throws NullPointerException here.
        return this.loadingState.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "AppInfoState(items=" + this.items + ", loadingState=" + this.loadingState + ')';
    }
}
