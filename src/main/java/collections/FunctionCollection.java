package collections;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * A set of the app's functions (the analytics systems the app reports to), in the order they were given.
 */
public final class FunctionCollection<E> extends LinkedHashSet<E> {
    public FunctionCollection(Collection<? extends E> functions) {
        super(functions);
    }
}
