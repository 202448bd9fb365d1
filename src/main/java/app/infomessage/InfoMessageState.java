/*
 * Immutable state for the info message screen, holding only the message model, with value equality
 * on that model.
 */
package app.infomessage;

import ru.zalsavel.core.presentation.model.InfoMessageModel;

import kotlin.jvm.internal.Intrinsics;

public final class InfoMessageState {
    public final InfoMessageModel infoMessage;

    public InfoMessageState(InfoMessageModel infoMessageModel) {
        this.infoMessage = infoMessageModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoMessageState)) {
            return false;
        }
        // areEqual treats two null models as equal and otherwise defers to the model's equals.
        if (!Intrinsics.areEqual(this.infoMessage, ((InfoMessageState) obj).infoMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash comes from the model alone, in line with equals.
        return this.infoMessage.hashCode();
    }

    public String toString() {
        return "InfoMessageState(infoMessage=" + this.infoMessage + ")";
    }
}
