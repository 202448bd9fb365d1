package app.auth.flow2;

import c7.f6_2;

import ru.zalsavel.core.presentation.model.InfoMessageModel;

/**
 * Navigation event carrying an InfoMessageModel, compared and hashed by that message alone.
 */
public final class NavigatedToRestrictedMessage implements AuthNavEvent {
    public final InfoMessageModel message;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToRestrictedMessage)) {
            return false;
        }
        return f6_2.c(this.message, ((NavigatedToRestrictedMessage) other).message);
    }

    public int hashCode() {
        // The constructor stores message without any check, so a null message makes this call
        // throw NullPointerException.
        return this.message.hashCode();
    }

    public String toString() {
        return "NavigatedToRestrictedMessage(message=" + this.message + ")";
    }

    public NavigatedToRestrictedMessage(InfoMessageModel infoMessageModel) {
        this.message = infoMessageModel;
    }
}
