/*
 * Passes a parent ViewGroup, along with two label strings, to CollectionUtils.inflaterFrom and
 * returns its result; FROM_PARENT is a shared single-argument instance.
 */
package app.orders2;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import utils.CollectionUtils;

import kotlin.jvm.internal.Lambda;

public final class ParentInflaterFactory extends Lambda implements Function1
{
    public static final ParentInflaterFactory FROM_PARENT = new ParentInflaterFactory(1);

    @Override
    public final Object invoke(Object obj) {
        return CollectionUtils.inflaterFrom("parent", (ViewGroup) obj, "from(parent.context)");
    }

    public ParentInflaterFactory(int i) {
        super(i);
    }
}
