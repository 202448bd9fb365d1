/*
 * Maps a parent ViewGroup to whatever CollectionUtils.from returns for it, passing the labels
 * "parent" and "from(parent.context)". A non-ViewGroup argument throws ClassCastException. A
 * single shared instance serves all callers.
 */
package listitems;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import utils.CollectionUtils;

import kotlin.jvm.internal.Lambda;

public final class ParentLayoutInflaterProvider extends Lambda implements Function1 {
    public static final ParentLayoutInflaterProvider instance = new ParentLayoutInflaterProvider(1);

    @Override
    public final Object invoke(Object obj) {
        return CollectionUtils.from("parent", (ViewGroup) obj, "from(parent.context)");
    }

    public ParentLayoutInflaterProvider(int i) {
        super(i);
    }
}
