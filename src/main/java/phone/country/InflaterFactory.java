/*
 * Singleton one-argument function that casts its argument to ViewGroup and returns the inflater
 * from CollectionUtils.inflaterFrom, passing the parent with two fixed strings.
 */
package phone.country;

import android.view.ViewGroup;

import pg.CollectionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Gets a layout inflater for the parent view.
 */

public final class InflaterFactory extends Lambda implements Function1 {
    public static final InflaterFactory INSTANCE = new InflaterFactory(1);

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a ViewGroup fails here with ClassCastException.
        ViewGroup parent = (ViewGroup) obj;
        return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
    }

    public InflaterFactory(int arity) {
        super(arity);
    }
}
