/*
 * Function object that passes a parent ViewGroup to CollectionUtils.inflaterFor along with the
 * strings "parent" and "from(parent.context)", and returns whatever that call yields. INSTANCE is
 * the shared instance.
 */
package replenishment.binding;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import helpers.CollectionUtils;

import kotlin.jvm.internal.Lambda;

public final class ParentInflaterProvider extends Lambda implements Function1 {
    public static final ParentInflaterProvider INSTANCE = new ParentInflaterProvider(1);

    public ParentInflaterProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object viewGroup) {
        return CollectionUtils.inflaterFor("parent", (ViewGroup) viewGroup, "from(parent.context)");
    }
}
