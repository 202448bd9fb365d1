/*
 * Text row variant whose text must be an integer-backed StringResource, kept in both the base and
 * its own field. Equality, hashing and the text form rest only on the own field.
 */
package app.items;

import c7.f6_2;

import collections.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

public final class EnabledItem extends TextHolder {
    public final StringResource text3;

    /**
     * Accepts only StringResource.IntResource, although getText exposes it as a plain
     * StringResource.
     */
    public EnabledItem(StringResource.IntResource text) {
        super(text);
        this.text3 = text;
    }

    @Override
    public final StringResource getText() {
        return this.text3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnabledItem)) {
            return false;
        }
        return f6_2.c(this.text3, ((EnabledItem) obj).text3);
    }

    @Override
    public final int hashCode() {
        return this.text3.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.finishWithObject(new StringBuilder("Enabled(text="), this.text3, ")");
    }
}
