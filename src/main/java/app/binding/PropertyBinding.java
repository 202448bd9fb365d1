package app.binding;

import checks.Checks;

import functions.EventConsumer;
import functions.Function2;

public final class PropertyBinding {
    public final Function2 comparator;
    public final EventConsumer getter;
    public final EventConsumer setter;

    /**
     * The comparator gets the old and new getter results; true means the setter runs.
     */
    public PropertyBinding(EventConsumer getter, EventConsumer setter, Function2 comparator) {
        Checks.requireArgument("diff", comparator);
        this.getter = getter;
        this.setter = setter;
        this.comparator = comparator;
    }
}
