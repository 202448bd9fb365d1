package app.welrinex;

import lambdas.LambdaBase;

import android.view.ViewGroup;

import common.CollectionUtils;

import functions.EventConsumer;

public final class LayoutInflaterFactory extends LambdaBase implements EventConsumer {
    public static final LayoutInflaterFactory instance = new LayoutInflaterFactory(1);

    @Override
    public final Object invoke(Object parent) {
        // The argument is cast to ViewGroup, so any other type throws ClassCastException here.
        return CollectionUtils.layoutInflaterFrom("parent", (ViewGroup) parent, "from(parent.context)");
    }

    public LayoutInflaterFactory(int arity) {
        super(arity);
    }
}
