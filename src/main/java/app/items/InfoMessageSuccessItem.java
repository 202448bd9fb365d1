/*
 * Info banner in the success style that passes the success icon and background color ids to the
 * base. Equality, hashing and the text form use only the message, so the resource ids never affect
 * them.
 */
package app.items;

import c7.f6_2;

import collections.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

import taxi.protaxi.R;

public final class InfoMessageSuccessItem extends InfoMessageItem {
    public final StringResource message;

    public InfoMessageSuccessItem(StringResource message) {
        // The base also receives the message but does not keep it; getMessage returns this class's
        // field.
        super(R.drawable.ic_info_message_success, R.color.bg_info_message_success, message);
        this.message = message;
    }

    @Override
    public final StringResource getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoMessageSuccessItem)) {
            return false;
        }
        return f6_2.c(this.message, ((InfoMessageSuccessItem) obj).message);
    }

    /**
     * Hashes the message alone to match equals; a null message makes this call throw.
     */
    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.finishWithObject(new StringBuilder("InfoMessageSuccessItem(message="), this.message, ")");
    }
}
