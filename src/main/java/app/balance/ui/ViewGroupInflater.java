/*
 * Maps a parent ViewGroup to a LayoutInflater for its context by delegating to
 * CollectionUtils.layoutInflaterFrom; the shared INSTANCE holds no state.
 */
package app.balance.ui;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import common.CollectionUtils;

import kotlin.jvm.internal.Lambda;

public final class ViewGroupInflater extends Lambda implements Function1 {
    public static final ViewGroupInflater INSTANCE = new ViewGroupInflater(1);

    public ViewGroupInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object parent) {
        // The cast requires a ViewGroup argument; anything else throws ClassCastException.
        return CollectionUtils.layoutInflaterFrom("parent", (ViewGroup) parent, "from(parent.context)");
    }
}
