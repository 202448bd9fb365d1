/*
 * An OrdersObserver value that carries a title and a description as string resources. Both are
 * required and both take part in equals, hashCode and toString, so two values with the same texts
 * compare equal.
 */
package app.balance;

import c7.f6_2;

import ru.zalsavel.core_utils.StringResource;

public final class MessageGiven implements OrdersObserver {
    public final StringResource title;
    public final StringResource description;

    public MessageGiven(StringResource stringResource, StringResource stringResource2) {
        f6_2.n("title", stringResource);
        f6_2.n("description", stringResource2);
        this.title = stringResource;
        this.description = stringResource2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageGiven)) {
            return false;
        }
        MessageGiven messageGiven = (MessageGiven) obj;
        return f6_2.c(this.title, messageGiven.title) && f6_2.c(this.description, messageGiven.description);
    }

    public final int hashCode() {
        // The hash is the title's hash times 31 plus the description's hash, using the same fields
        // that equals compares.
        return this.description.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "MessageGiven(title=" + this.title + ", description=" + this.description + ")";
    }
}
