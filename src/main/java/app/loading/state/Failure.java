/*
 * A LoadState for a failed load that carries a message; equals, hashCode and toString are all
 * built on that one field.
 */
package app.loading.state;

import c7.f6_2;

import pg.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

public final class Failure implements LoadState {
    public final StringResource message;

    /**
     * The no-argument constructor always sets the message to the shared StringResource.Empty
     * instance, so the hash of any Failure made here is that instance's hash.
     */
    public Failure() {
        StringResource.Empty empty = StringResource.Empty.instance;
        f6_2.n("message", empty);
        this.message = empty;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) other;
        return f6_2.c(this.message, failure.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.appendAndClose(new StringBuilder("Failure(message="), this.message, ")");
    }

}
