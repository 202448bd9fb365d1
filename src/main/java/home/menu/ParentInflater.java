/*
 * Maps a parent ViewGroup to a LayoutInflater through CollectionUtils.inflaterFrom. All three
 * variants run identical code, so the instances differ only in their variant value.
 */
package home.menu;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import util.CollectionUtils;

import kotlin.jvm.internal.Lambda;

public final class ParentInflater extends Lambda implements Function1 {
    public final int variant;

    public static final ParentInflater first = new ParentInflater(0);
    public static final ParentInflater second = new ParentInflater(1);
    public static final ParentInflater third = new ParentInflater(2);

    public ParentInflater(int variant) {
        super(1);
        this.variant = variant;
    }

    /**
     * The same three arguments reach inflaterFrom whatever the variant, so any instance gives the
     * same inflater for a given parent.
     */
    public final LayoutInflater inflate(ViewGroup viewGroup) {
        switch (variant) {
            case 0:
                return CollectionUtils.inflaterFrom("parent", viewGroup, "from(parent.context)");
            case 1:
                return CollectionUtils.inflaterFrom("parent", viewGroup, "from(parent.context)");
            default:
                return CollectionUtils.inflaterFrom("parent", viewGroup, "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                // invoke casts its argument to ViewGroup, so any other type throws
                // ClassCastException before inflate runs.
                return inflate((ViewGroup) obj);
            case 1:
                return inflate((ViewGroup) obj);
            default:
                return inflate((ViewGroup) obj);
        }
    }
}
