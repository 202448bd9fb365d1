/*
 * Inflates the row layout for agreement items. It casts its two arguments to a LayoutInflater and
 * a parent ViewGroup and returns ItemBinding.inflate on them. Arguments of the wrong type throw
 * ClassCastException.
 */
package listitems;

import kotlin.jvm.functions.Function2;

import agreementbinding.ItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import c7.f6_2;

import kotlin.jvm.internal.Lambda;

public final class ItemBindingInflater extends Lambda implements Function2 {
    /**
     * One shared stateless instance, built with arity 2 to match Function2.
     */
    public static final ItemBindingInflater instance = new ItemBindingInflater(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        f6_2.n("layoutInflater", layoutInflater);
        f6_2.n("parent", viewGroup);
        return ItemBinding.inflate(layoutInflater, viewGroup);
    }

    public ItemBindingInflater(int i) {
        super(i);
    }
}
