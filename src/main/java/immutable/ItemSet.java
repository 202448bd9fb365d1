package immutable;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The DI component's fixed sets of bindings (SwitchingProvider: the two push providers of the token manager, the two
 * event trackers): the given items in their order, duplicates once, not changeable afterwards.
 */
public final class ItemSet<E> extends AbstractSet<E> {
    /** The capacity a set gets when no size is expected. */
    public static final int DEFAULT_SIZE = 16;

    private final Set<E> items;

    private ItemSet(Set<E> items) {
        this.items = Collections.unmodifiableSet(items);
    }

    /** The set of the items; expectedSize is how many the caller hands in. */
    @SafeVarargs
    public static <E> ItemSet<E> of(int expectedSize, E... items) {
        LinkedHashSet<E> set = new LinkedHashSet<>(Math.max(expectedSize, items.length) * 2);
        set.addAll(Arrays.asList(items));
        return new ItemSet<>(set);
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
