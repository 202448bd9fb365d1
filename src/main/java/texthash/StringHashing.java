package texthash;

import h.e_2;

/** The compiled build's shared hash step over a non-null text field of a data class (h.e_2.d under this name). */
public final class StringHashing {
    private StringHashing() {
    }

    /** (hash + the text's hash) * multiplier. */
    public static int combine(String value, int hash, int multiplier) {
        return e_2.d(value, hash, multiplier);
    }
}
