package app.balance.ui;

import ae.l_2;

import android.view.ViewGroup;

import app.util.CollectionUtils;

import zd.b_2;

public final class ViewGroupInflater extends l_2 implements b_2 {
    public static final ViewGroupInflater INSTANCE = new ViewGroupInflater(1);

    public ViewGroupInflater(int arity) {
        super(arity);
    }

    /**
     * Returns a layout inflater for the parent's context; the argument must be a ViewGroup.
     */
    @Override
    public final Object invoke(Object parent) {
        return CollectionUtils.layoutInflaterFrom("parent", (ViewGroup) parent, "from(parent.context)");
    }
}
