package app.adapter.paragraph;

import ae.l_2;

import android.view.ViewGroup;

import utils.CollectionUtils;

import zd.b_2;

public final class InflaterFromParent extends l_2 implements b_2 {

    public static final InflaterFromParent INSTANCE = new InflaterFromParent(1);

    public InflaterFromParent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj /* ViewGroup */) {
        ViewGroup parent = (ViewGroup) obj;
        return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
    }
}
