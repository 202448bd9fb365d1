/*
 * Holder state for a value stored through ReadWriteValue.setValue.
 */
package app.cache3;

public final class Written extends ValueHolder {

    /**
     * Значение после записи
     */

    public Written(Object value) {
        super(value);
    }
}
