/*
 * Text row that signals loading, shared through one instance built with the empty string resource.
 */
package app.items;

import ru.zalsavel.core_utils.StringResource;

public final class LoadingItem extends TextHolder {
    public static final LoadingItem INSTANCE = new LoadingItem(StringResource.Empty.INSTANCE);

    public LoadingItem(StringResource text) {
        super(text);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every LoadingItem equals every other, whatever its text.
        return this == obj || (obj instanceof LoadingItem);
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashing consistent with equals treating all instances as equal.
        return -449923380;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
