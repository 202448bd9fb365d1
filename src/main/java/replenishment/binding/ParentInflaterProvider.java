package replenishment.binding;

import lambdas.LambdaBase;

import android.view.ViewGroup;

import helpers.CollectionUtils;

import functions.EventConsumer;

public final class ParentInflaterProvider extends LambdaBase implements EventConsumer {
    public static final ParentInflaterProvider INSTANCE = new ParentInflaterProvider(1);

    public ParentInflaterProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object viewGroup) {
        return CollectionUtils.inflaterFor("parent", (ViewGroup) viewGroup, "from(parent.context)");
    }
}
