package ticket.filters;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

/**
 * Holds an index together with the callback it forwards to.
 */
public final class IndexedCallback implements MaterialPickerOnPositiveButtonClickListener {
    /**
     * Both fields are final, so the index and callback never change after construction.
     */
    public final int index;
    public final Function1 callback;

    public IndexedCallback(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    /** The date picker's OK: the selection goes to the callback. */
    @Override
    public final void onPositiveButtonClick(Object selection) {
        this.callback.invoke(selection);
    }
}
