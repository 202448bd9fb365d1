/*
 * Supplies a LayoutInflater for a parent ViewGroup by calling CollectionUtils.from with that
 * parent and two label strings. PROFESSION and PROFESSION_LIST differ only in their variant
 * number, since every branch of both switches makes the same call.
 */
package app.adapters2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import helpers.CollectionUtils;

import kotlin.jvm.internal.Lambda;

public final class ParentInflater extends Lambda implements Function1 {
    public static final ParentInflater PROFESSION = new ParentInflater(0);
    public static final ParentInflater PROFESSION_LIST = new ParentInflater(1);
    public final int variant;

    public ParentInflater(int variant) {
        super(1);
        this.variant = variant;
    }

    public final LayoutInflater getInflater(ViewGroup viewGroup) {
        switch (this.variant) {
            case 0:
                return CollectionUtils.from("parent", viewGroup, "from(parent.context)");
            default:
                return CollectionUtils.from("parent", viewGroup, "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to ViewGroup whatever the variant, so any other type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return getInflater((ViewGroup) obj);
            default:
                return getInflater((ViewGroup) obj);
        }
    }
}
