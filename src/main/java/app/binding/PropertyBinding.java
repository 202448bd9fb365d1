/*
 * Bundles a getter that reads a value from a model, a setter that receives that value, and a
 * comparator that decides whether the value changed; only the comparator is null-checked.
 */
package app.binding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PropertyBinding {
    public final Function2 comparator;
    public final Function1 getter;
    public final Function1 setter;

    public PropertyBinding(Function1 getter, Function1 setter, Function2 comparator) {
        Intrinsics.checkNotNullParameter(comparator, "diff");
        this.getter = getter;
        this.setter = setter;
        this.comparator = comparator;
    }
}
