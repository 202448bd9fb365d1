package listitems;

import ae.l_2;

import agreementbinding.ItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import c7.f6_2;

import zd.c_2;

public final class ItemBindingInflater extends l_2 implements c_2 {
    public static final ItemBindingInflater instance = new ItemBindingInflater(2);

    /**
     * Expects the inflater first and the parent second. Swapping the order fails the casts with
     * ClassCastException.
     */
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
