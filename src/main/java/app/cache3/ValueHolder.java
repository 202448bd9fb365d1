/*
 * Immutable base holder; the subclass type tells whether the value is the seed or a written value.
 */
package app.cache3;

public abstract class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
