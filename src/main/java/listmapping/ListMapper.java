package listmapping;

/**
 * Maps a list with one item mapper, as AppComponent builds it for the home modules, the finance amounts and the
 * locations; kind tells apart the list mappers built over the same item mapper type (0 when not given).
 */
public final class ListMapper {
    public final Object itemMapper;
    public final int kind;

    public ListMapper(Object itemMapper, int kind) {
        this.itemMapper = itemMapper;
        this.kind = kind;
    }

    public ListMapper(Object itemMapper) {
        this(itemMapper, 0);
    }
}
