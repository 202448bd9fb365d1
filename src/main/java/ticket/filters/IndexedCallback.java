package ticket.filters;

import com.google.android.material.datepicker.x_2;

import zd.EventConsumer;

/**
 * Holds an index together with the callback it forwards to.
 */
public final class IndexedCallback implements x_2 {
    /**
     * Both fields are final, so the index and callback never change after construction.
     */
    public final int index;
    public final EventConsumer callback;

    public IndexedCallback(int index, EventConsumer callback) {
        this.index = index;
        this.callback = callback;
    }
}
