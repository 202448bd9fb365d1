package ticket.filters;

import com.google.android.material.datepicker.x_2;

import kotlin.jvm.functions.Function1;

/**
 * Holds an index together with the callback it forwards to.
 */
public final class IndexedCallback implements x_2 {
    /**
     * Both fields are final, so the index and callback never change after construction.
     */
    public final int index;
    public final Function1 callback;

    public IndexedCallback(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }
}
