package hashcodes;

/** The compiled build's shared hash step over a long field of a data class (outlined code). */
public final class LongHashing {
    private LongHashing() {
    }

    /** (hash + the long's hash) * multiplier. */
    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
