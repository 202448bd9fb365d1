package h;

/** Code that the compiled build shares between data classes (outlined): a hash step over a non-null field. */
public final class e_2 {
    private e_2() {
    }

    /** (hash + field's hash) * multiplier. */
    public static int d(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
