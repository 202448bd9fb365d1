/*
 * Holder state for a seeded value that has not yet been written.
 */
package app.cache3;

public final class Initial extends ValueHolder {

    /**
     * Начальное значение (seed)
     */

    public Initial(Object value) {
        super(value);
    }
}
