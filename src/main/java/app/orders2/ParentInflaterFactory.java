package app.orders2;

import lambdas.LambdaBase;

import android.view.ViewGroup;

import utils.CollectionUtils;

import functions.EventConsumer;

public final class ParentInflaterFactory extends LambdaBase implements EventConsumer
{
    /**
     * Shared instance; invoke expects a ViewGroup parent and throws ClassCastException for any
     * other argument type.
     */
    public static final ParentInflaterFactory FROM_PARENT = new ParentInflaterFactory(1);

    @Override
    public final Object invoke(Object obj) {
        return CollectionUtils.inflaterFrom("parent", (ViewGroup) obj, "from(parent.context)");
    }

    public ParentInflaterFactory(int i) {
        super(i);
    }
}
