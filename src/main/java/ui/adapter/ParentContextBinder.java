package ui.adapter;

import android.view.ViewGroup;

import functions.EventConsumer;

import runtime.LambdaBase;

import utils.CollectionUtils;

public final class ParentContextBinder extends LambdaBase implements EventConsumer {
    /**
     * Shared single instance with no state.
     */
    public static final ParentContextBinder INSTANCE = new ParentContextBinder(1);

    @Override
    public final Object invoke(Object value) {
        // The argument must be the parent ViewGroup, or the cast throws.
        return CollectionUtils.inflaterFor("parent", (ViewGroup) value, "from(parent.context)");
    }

    public ParentContextBinder(int arity) {
        super(arity);
    }
}
