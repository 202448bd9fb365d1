/*
 * A diff item for message input whose message field is the same constant in every instance, so any
 * two instances are equal and share one hash code. isItemSame matches any MessageInputItem, and
 * content sameness is handed to c_2.c.
 */
package items;

import text.TextHelpers;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

public final class MessageInputItem implements DiffItem {
    public final String message = "";

    @Override
    public final boolean isItemSame(DiffItem other) {
        // Matching on the type alone fits here, because no field can differ between two instances.
        return other instanceof items.MessageInputItem;
    }

    @Override
    public final boolean isContentSame(DiffItem other) {
        return com.bumptech.glide.c_2.c(this, other);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof items.MessageInputItem)) {
            return false;
        }
        items.MessageInputItem other = (items.MessageInputItem) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final java.lang.String toString() {
        StringBuilder sb = new StringBuilder("MessageInputItem(message=");
        return TextHelpers.appendWithSuffix(sb, this.message, ")");
    }
}
