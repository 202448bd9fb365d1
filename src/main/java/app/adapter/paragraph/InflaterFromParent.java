/*
 * Turns a parent ViewGroup into whatever CollectionUtils.inflaterFrom returns for it, passing
 * fixed label strings along; an argument that is not a ViewGroup makes the cast throw.
 */
package app.adapter.paragraph;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import utils.CollectionUtils;

import kotlin.jvm.internal.Lambda;

public final class InflaterFromParent extends Lambda implements Function1 {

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
