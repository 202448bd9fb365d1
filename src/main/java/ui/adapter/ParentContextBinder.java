/*
 * Shared one-argument function that casts its argument to ViewGroup and returns the result of
 * CollectionUtils.inflaterFor called with it and two label strings.
 */
package ui.adapter;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import utils.CollectionUtils;

public final class ParentContextBinder extends Lambda implements Function1 {
    public static final ParentContextBinder INSTANCE = new ParentContextBinder(1);

    @Override
    public final Object invoke(Object value) {
        // Any argument other than a ViewGroup throws ClassCastException, while null passes the
        // cast unchanged.
        return CollectionUtils.inflaterFor("parent", (ViewGroup) value, "from(parent.context)");
    }

    public ParentContextBinder(int arity) {
        super(arity);
    }
}
