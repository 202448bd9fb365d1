/*
 * Implements Kotlin's Lazy over a Function0 initializer; isInitialized turns true once a getValue
 * call has finished.
 */
package lang;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value made by its initializer on first use, once, under this object's lock. */
public final class LazyValue<T> implements Lazy<T> {
    /**
     * A private sentinel, not null, marks the unset state, so a null result is stored and not
     * computed again.
     */
    private static final Object UNSET = new Object();

    private Function0<? extends T> initializer;
    private Object value = UNSET;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T getValue() {
        if (value == UNSET) {
            value = initializer.invoke();
            // Releases the initializer and whatever it captured.
            initializer = null;
        }
        return (T) value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return value != UNSET;
    }
}
