/*
 * Immutable screen state for pin entry: the title, the typed pin and three flags, with field-wise
 * equals, hashCode and toString. New states are derived through copy, whose bit mask decides which
 * fields come from the existing state and which from the arguments. ReducerLambda builds its
 * reductions on copy, and the property-reference classes read single fields.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import formatting.FileNameUtils;

import hashing.HashUtils;

import helpers.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

public final class PinInputState {
    public final StringResource title;
    public final String pin;
    /**
     * canRemove or canBiometric being true makes PinInputCallback kind 0 show the keyboard's right
     * button.
     */
    public final boolean canRemove;
    public final boolean canBiometric;
    public final boolean isLoading;

    public PinInputState(StringResource stringResource, String str, boolean z, boolean z2, boolean z3) {
        this.title = stringResource;
        this.pin = str;
        this.canRemove = z;
        this.canBiometric = z2;
        this.isLoading = z3;
    }

    // Each set bit of mask takes that field from the source state instead of the argument
    public static PinInputState copy(PinInputState pinInputState, String pin, boolean canRemove, boolean canBiometric, boolean isLoading, int mask) {
        // The title is never taken from the arguments. Without bit 1 it stays null and the
        // not-null check below throws, so every mask needs bit 1 set.
        StringResource stringResource = null;
        if ((mask & 1) != 0) {
            stringResource = pinInputState.title;
        }
        // Example: mask 29 (16+8+4+1) keeps title, canRemove, canBiometric and isLoading from the
        // source and takes pin from the argument; mask 15 (8+4+2+1) takes only isLoading from the
        // argument.
        if ((mask & 2) != 0) {
            pin = pinInputState.pin;
        }
        if ((mask & 4) != 0) {
            canRemove = pinInputState.canRemove;
        }
        if ((mask & 8) != 0) {
            canBiometric = pinInputState.canBiometric;
        }
        if ((mask & 16) != 0) {
            isLoading = pinInputState.isLoading;
        }
        // getClass() is called only to fail with NullPointerException on a null source state.
        pinInputState.getClass();
        Intrinsics.checkNotNullParameter(stringResource, "title");
        Intrinsics.checkNotNullParameter(pin, "pin");
        return new PinInputState(stringResource, pin, canRemove, canBiometric, isLoading);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinInputState)) {
            return false;
        }
        PinInputState pinInputState = (PinInputState) obj;
        if (!Intrinsics.areEqual(this.title, pinInputState.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pin, pinInputState.pin)) {
            return false;
        }
        if (this.canRemove != pinInputState.canRemove) {
            return false;
        }
        if (this.canBiometric != pinInputState.canBiometric) {
            return false;
        }
        return this.isLoading == pinInputState.isLoading;
    }

    public final int hashCode() {
        // Mixes the fields in the order equals checks them, starting from title.hashCode() * 31,
        // so equal states hash alike; a null title throws here.
        return Boolean.hashCode(this.isLoading) + CollectionUtils.hashStep(this.canBiometric, CollectionUtils.hashStep(this.canRemove, HashUtils.hashStep(this.pin, this.title.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PinInputState(title=");
        sb.append(this.title);
        sb.append(", pin=");
        sb.append(this.pin);
        sb.append(", canRemove=");
        sb.append(this.canRemove);
        sb.append(", canBiometric=");
        sb.append(this.canBiometric);
        sb.append(", isLoading=");
        return FileNameUtils.finishString(sb, this.isLoading, ")");
    }
}
