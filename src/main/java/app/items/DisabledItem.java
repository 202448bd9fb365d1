/*
 * Text row variant that keeps its text both in the TextHolder base and in its own field. Equality,
 * hashing and the text form use only the own field.
 */
package app.items;

import c7.f6_2;

import collections.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

public final class DisabledItem extends TextHolder {
    /**
     * Holds the same reference as the base text, since the constructor passes its single argument
     * to both.
     */
    public final StringResource text2;

    public DisabledItem(StringResource text) {
        super(text);
        this.text2 = text;
    }

    /**
     * Returns the own field instead of the base field; both hold the same object.
     */
    @Override
    public final StringResource getText() {
        return this.text2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisabledItem)) {
            return false;
        }
        return f6_2.c(this.text2, ((DisabledItem) obj).text2);
    }

    @Override
    public final int hashCode() {
        return this.text2.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.finishWithObject(new StringBuilder("Disabled(text="), this.text2, ")");
    }
}
