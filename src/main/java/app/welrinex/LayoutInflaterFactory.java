/*
 * Stateless one-argument function, shared through instance, that turns a parent ViewGroup into a
 * LayoutInflater through a helper that receives two label strings.
 */
package app.welrinex;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import common.CollectionUtils;

import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterFactory extends Lambda implements Function1 {
    public static final LayoutInflaterFactory instance = new LayoutInflaterFactory(1);

    @Override
    public final Object invoke(Object parent) {
        // The argument is cast to ViewGroup, so any other type throws ClassCastException.
        return CollectionUtils.layoutInflaterFrom("parent", (ViewGroup) parent, "from(parent.context)");
    }

    public LayoutInflaterFactory(int arity) {
        super(arity);
    }
}
