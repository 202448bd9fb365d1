/*
 * Navigation event that carries the info message to show. Two events are equal exactly when their
 * messages are equal, and the hash is the message's own hash, which keeps equals and hashCode
 * consistent.
 */
package withdrawal2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.zalsavel.core.presentation.model.InfoMessageModel;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToInfoMessage implements WithdrawalNavigation {
    public final InfoMessageModel infoMessage;
    
    public NavigatedToInfoMessage(@NotNull InfoMessageModel infoMessage) {
        this.infoMessage = infoMessage;
    }
    
    @NotNull
    @Override
    public String toString() {
        return "NavigatedToInfoMessage(infoMessage=" + infoMessage + ')';
    }
    
    @Override
    public int hashCode() {
        return infoMessage.hashCode();
    }
    
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToInfoMessage)) {
            return false;
        }
        NavigatedToInfoMessage navigatedToInfoMessage = (NavigatedToInfoMessage) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the message's
        // equals method.
        if (!Intrinsics.areEqual(infoMessage, navigatedToInfoMessage.infoMessage)) {
            return false;
        }
        return true;
    }
}
