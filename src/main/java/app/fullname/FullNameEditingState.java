/*
 * Immutable screen state for editing a full name: a loading state plus first, last and middle name
 * strings. copy builds a new instance from an old one and a bit mask, and the reducers in
 * FullNameEditingViewBinder use it to swap only the loading state. equals, hashCode and toString
 * cover all four fields.
 */
package app.fullname;

import c7.f6_2;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class FullNameEditingState {
    public final LoadingState loadingState;
    public final String firstName;
    public final String lastName;
    public final String middleName;

    public FullNameEditingState(LoadingState loadingState, String firstName, String lastName, String middleName) {
        f6_2.n("loadingState", loadingState);
        this.loadingState = loadingState;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
    }

    /** Copies the state; each set bit of {@code i} keeps the current value of the matching field. */
    public static FullNameEditingState copy(FullNameEditingState fullNameEditingState, LoadingState loadingState, String firstName, String lastName, String middleName, int i) {
        // Bit 1 is loadingState, 2 is firstName, 4 is lastName and 8 is middleName; for example
        // mask 14 (2+4+8) keeps all three names and takes only the passed loadingState.
        if ((i & 1) != 0) {
            loadingState = fullNameEditingState.loadingState;
        }
        if ((i & 2) != 0) {
            firstName = fullNameEditingState.firstName;
        }
        if ((i & 4) != 0) {
            lastName = fullNameEditingState.lastName;
        }
        if ((i & 8) != 0) {
            middleName = fullNameEditingState.middleName;
        }
        // Dereferences the source, so a null source throws NullPointerException even when the mask
        // takes nothing from it.
        fullNameEditingState.getClass();
        f6_2.n("loadingState", loadingState);
        f6_2.n("firstName", firstName);
        f6_2.n("lastName", lastName);
        f6_2.n("middleName", middleName);
        return new FullNameEditingState(loadingState, firstName, lastName, middleName);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullNameEditingState)) {
            return false;
        }
        FullNameEditingState fullNameEditingState = (FullNameEditingState) other;
        // loadingState is compared by reference, while the three names go through f6_2.c.
        if (this.loadingState != fullNameEditingState.loadingState) {
            return false;
        }
        return f6_2.c(this.firstName, fullNameEditingState.firstName) && f6_2.c(this.lastName, fullNameEditingState.lastName) && f6_2.c(this.middleName, fullNameEditingState.middleName);
    }

    @Override
    public final int hashCode() {
        // Folds loadingState, firstName and lastName through nested h.e_2.d calls with 31, then
        // adds middleName's hash; a null loadingState or middleName makes its hashCode() call
        // throw NullPointerException.
        return h.e_2.d(this.lastName, h.e_2.d(this.firstName, this.loadingState.hashCode() * 31, 31), 31) + this.middleName.hashCode();
    }

    @Override
    public final String toString() {
        return "FullNameEditingState(loadingState=" + this.loadingState + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", middleName=" + this.middleName + ")";
    }
}
