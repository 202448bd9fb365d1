/*
 * Two-argument function that inflates a TicketBinding from a layout inflater and a parent view
 * group. DEFAULT and ALTERNATE run identical inflation code; the mode only selects which switch
 * branch does it.
 */
package app.adapter.delegates;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import binding.TicketBinding;

import c7.f6_2;

import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function2 {
    public static final BindingFactory DEFAULT = new BindingFactory(0);
    public static final BindingFactory ALTERNATE = new BindingFactory(1);
    public final int mode;

    public BindingFactory(int i) {
        super(2);
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments arrive untyped and are cast. The first must be a LayoutInflater and the
        // second a ViewGroup, or a ClassCastException follows.
        switch (this.mode) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) obj;
                ViewGroup viewGroup = (ViewGroup) obj2;
                f6_2.n("layoutInflater", layoutInflater);
                f6_2.n("parent", viewGroup);
                TicketBinding inflate = TicketBinding.inflate(layoutInflater, viewGroup);
                return inflate;
            default:
                LayoutInflater layoutInflater2 = (LayoutInflater) obj;
                ViewGroup viewGroup2 = (ViewGroup) obj2;
                f6_2.n("layoutInflater", layoutInflater2);
                f6_2.n("parent", viewGroup2);
                TicketBinding inflate2 = TicketBinding.inflate(layoutInflater2, viewGroup2);
                return inflate2;
        }
    }
}
