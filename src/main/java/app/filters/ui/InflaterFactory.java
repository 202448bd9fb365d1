/*
 * Turns a parent ViewGroup into a LayoutInflater for filter rows, with shared INPUT and SWITCH
 * instances behind Kotlin's one-argument function interface. Both variants take the same path, so
 * which instance is used does not change the result.
 */
package app.filters.ui;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import support.CollectionUtils;

import kotlin.jvm.internal.Lambda;

public final class InflaterFactory extends Lambda implements Function1 {

    public static final InflaterFactory INPUT = new InflaterFactory(0);

    public static final InflaterFactory SWITCH = new InflaterFactory(1);

    /** Selects which of the merged lambda bodies runs. */
    public final int variant;

    public InflaterFactory(int variant) {
        super(1);
        this.variant = variant;
    }

    /**
     * Builds the inflater through CollectionUtils.inflaterFrom, handing it the parent along with
     * two label strings.
     */
    public final LayoutInflater create(ViewGroup parent) {
        switch (this.variant) {
            case 0:
                return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
            default:
                return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // The argument is cast to ViewGroup, so any other type throws ClassCastException.
                return create((ViewGroup) value);
            default:
                return create((ViewGroup) value);
        }
    }
}
