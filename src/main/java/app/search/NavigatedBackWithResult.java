/*
 * Immutable value carrying the Parcelable produced by a search back to the caller. Equality and
 * hash code depend only on searchResultModel, so two instances wrapping equal models compare
 * equal, and toString prints that model.
 */
package app.search;

import android.os.Parcelable;

import c7.f6_2;

public final class NavigatedBackWithResult {
    public final Parcelable searchResultModel;

    public NavigatedBackWithResult(Parcelable parcelable) {
        f6_2.n("searchResultModel", parcelable);
        this.searchResultModel = parcelable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedBackWithResult)) {
            return false;
        }
        NavigatedBackWithResult navigatedBackWithResult = (NavigatedBackWithResult) obj;
        return f6_2.c(this.searchResultModel, navigatedBackWithResult.searchResultModel);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the model directly, so it relies on searchResultModel being non-null.
        return this.searchResultModel.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedBackWithResult(searchResultModel=" + this.searchResultModel + ')';
    }
}
