package results;

/**
 * A mutable box a reducer reads when it runs (a captured local): the result of a load, or null before it
 * has one.
 */
public final class ResultBox {
    public Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
