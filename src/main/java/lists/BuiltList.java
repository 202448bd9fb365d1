package lists;

import java.util.List;

/** A list of screen items that a reducer has built, as the states' copy methods take it (null keeps the old one). */
public interface BuiltList<E> extends List<E> {
}
