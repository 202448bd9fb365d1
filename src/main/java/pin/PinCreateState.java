/*
 * Immutable screen state for creating a PIN: title and subtitle resources, the PIN entered so far
 * and a canRemove flag. copy builds a changed state from an existing one using a bitmask, and the
 * property reference classes in this package read these same fields.
 */
package pin;

import c7.f6_2;

import filenameutil.FileNameUtils;

import hashutil.HashUtils;

import ru.zalsavel.core_utils.StringResource;

public final class PinCreateState {
    public final StringResource title;
    public final StringResource subtitle;
    public final String pin;
    public final boolean canRemove;

    /**
     * The constructor stores the values as given; only copy passes title, subtitle and pin to
     * f6_2.n.
     */
    public PinCreateState(final StringResource title, final StringResource subtitle, final String pin, final boolean canRemove) {
        this.title = title;
        this.subtitle = subtitle;
        this.pin = pin;
        this.canRemove = canRemove;
    }
    
    /**
     * Each set bit in n keeps the field from state instead of the passed argument: 1 for title, 2
     * for subtitle, 4 for pin and 8 for canRemove. With n = 3 the result keeps state's title and
     * subtitle and takes the new pin and canRemove.
     */
    public static PinCreateState copy(PinCreateState state, StringResource.IntResource title, StringResource subtitle, String pin, boolean canRemove, int n) {
        int n2 = n & 1;
        StringResource newTitle = title;
        if (n2 != 0) {
            newTitle = state.title;
        }
        StringResource newSubtitle = subtitle;
        if ((n & 2) != 0) {
            newSubtitle = state.subtitle;
        }
        String newPin = pin;
        if ((n & 4) != 0) {
            newPin = state.pin;
        }
        boolean newCanRemove = canRemove;
        if ((n & 8) != 0) {
            newCanRemove = state.canRemove;
        }
        
        f6_2.n("title", newTitle);
        f6_2.n("subtitle", newSubtitle);
        f6_2.n("pin", newPin);
        
        return new PinCreateState(newTitle, newSubtitle, newPin, newCanRemove);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinCreateState)) {
            return false;
        }
        PinCreateState pinCreateState = (PinCreateState) obj;
        
        if (!f6_2.c(this.title, pinCreateState.title)) {
            return false;
        }
        if (!f6_2.c(this.subtitle, pinCreateState.subtitle)) {
            return false;
        }
        if (!f6_2.c(this.pin, pinCreateState.pin)) {
            return false;
        }
        if (this.canRemove != pinCreateState.canRemove) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in title, subtitle, pin and canRemove in that order with factor 31, the
        // same fields equals compares.
        int hash = FileNameUtils.addObjectHash(this.subtitle, this.title.hashCode() * 31, 31);
        return Boolean.hashCode(this.canRemove) + HashUtils.addStringHash(this.pin, hash, 31);
    }

    @Override
    public final String toString() {
        return "PinCreateState(title=" + this.title + ", subtitle=" + this.subtitle + ", pin=" + this.pin + ", canRemove=" + this.canRemove + ")";
    }
}
