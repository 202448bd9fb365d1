package immutable;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** A DI set with one binding (SwitchingProvider case 47: the push receiver's one notifications factory). */
public final class SingleItemSet<E> extends AbstractSet<E> {
    private final E item;

    public SingleItemSet(E item) {
        this.item = item;
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.singleton(item).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
