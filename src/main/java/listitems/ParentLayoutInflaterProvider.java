package listitems;

import ae.l_2;

import android.view.ViewGroup;

import utils.CollectionUtils;

import zd.b_2;

public final class ParentLayoutInflaterProvider extends l_2 implements b_2 {
    public static final ParentLayoutInflaterProvider instance = new ParentLayoutInflaterProvider(1);

    /**
     * The argument is cast to ViewGroup, so callers must pass the parent view group or get
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        return CollectionUtils.from("parent", (ViewGroup) obj, "from(parent.context)");
    }

    public ParentLayoutInflaterProvider(int i) {
        super(i);
    }
}
