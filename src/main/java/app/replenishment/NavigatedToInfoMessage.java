/*
 * OrdersObserver value carrying an info message and a shouldPopCurrent flag, with equality over
 * both fields compared in that order.
 */
package app.replenishment;

import c7.f6_2;

import ru.zalsavel.core.presentation.model.InfoMessageModel;

public final class NavigatedToInfoMessage implements OrdersObserver {
    public final InfoMessageModel infoMessage;
    public final boolean shouldPopCurrent;

    public NavigatedToInfoMessage(InfoMessageModel infoMessageModel, boolean z) {
        this.infoMessage = infoMessageModel;
        this.shouldPopCurrent = z;
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            z = obj instanceof NavigatedToInfoMessage;
        }
        if (z) {
            NavigatedToInfoMessage navigatedToInfoMessage = (NavigatedToInfoMessage) obj;
            if (!f6_2.c(this.infoMessage, navigatedToInfoMessage.infoMessage)) {
                return false;
            }
            if (this.shouldPopCurrent != navigatedToInfoMessage.shouldPopCurrent) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computed as message hash × 31 plus flag hash. For example, message hash 2 with the flag
        // false gives 62 + 1237 = 1299, since Boolean.hashCode(false) is 1237.
        return Boolean.hashCode(this.shouldPopCurrent) + (this.infoMessage.hashCode() * 31);
    }

    public final String toString() {
        return "NavigatedToInfoMessage(infoMessage=" + this.infoMessage + ", shouldPopCurrent=" + this.shouldPopCurrent + ")";
    }
}
