/*
 * Bottom-sheet event carrying one text resource. Two events are equal exactly when their texts are
 * equal, and hashing and the printed form both depend on the text alone.
 */
package app.gartavo;

import kotlin.jvm.internal.Intrinsics;

import pg.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

public final class BottomMessageGiven implements BottomSheetEvent {

    public final StringResource text;

    public BottomMessageGiven(StringResource stringResource) {
        // A null text is rejected here with an exception, so hashCode can call text.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(stringResource, "text");
        this.text = stringResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomMessageGiven)) {
            return false;
        }
        BottomMessageGiven bottomMessageGiven = (BottomMessageGiven) obj;
        if (!Intrinsics.areEqual(this.text, bottomMessageGiven.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.appendAndBuild(new StringBuilder("BottomMessageGiven(text="), this.text, ")");
    }
}
