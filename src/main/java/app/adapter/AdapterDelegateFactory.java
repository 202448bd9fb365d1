/*
 * Six shared Function1 instances act as list-item callbacks, each fixed to one index at
 * construction. Indices 0, 2 and 4 take a ViewGroup and return a LayoutInflater for it. Index 1
 * only null-checks a view holder, and 3 and 5 attach an ItemBinder to the view holder. invoke
 * routes by index to inflaterDelegate or bindingDelegate, and those switch on the same index
 * again.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.presentation.binding.ItemBinder;

import app.ui.adapter.AdapterViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import util.CollectionUtils;

public final class AdapterDelegateFactory extends Lambda implements Function1 {
    public static final AdapterDelegateFactory FIRST_INFLATER = new AdapterDelegateFactory(0);
    public static final AdapterDelegateFactory PLAIN_DELEGATE = new AdapterDelegateFactory(1);
    public static final AdapterDelegateFactory SECOND_INFLATER = new AdapterDelegateFactory(2);
    public static final AdapterDelegateFactory FIRST_BINDING = new AdapterDelegateFactory(3);
    public static final AdapterDelegateFactory THIRD_INFLATER = new AdapterDelegateFactory(4);
    public static final AdapterDelegateFactory SECOND_BINDING = new AdapterDelegateFactory(5);
    /**
     * Selects the branch in invoke and in both helpers; a value above 5 falls to the default
     * branches and so behaves like index 5.
     */
    public final int index;

    @Override
    public Object invoke(Object obj) {
        // Returned by the branches that have no value to give back, fitting the Unit-returning
        // shape of a Kotlin lambda.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                return inflaterDelegate((ViewGroup) obj);
            case 1:
                // Index 1 does nothing beyond rejecting a null holder; in every branch the cast
                // throws ClassCastException if the argument type does not suit the index.
                Intrinsics.checkNotNullParameter((AdapterViewHolder) obj, "$this$adapterDelegate");
                return unit;
            case 2:
                return inflaterDelegate((ViewGroup) obj);
            case 3:
                bindingDelegate((AdapterViewHolder) obj);
                return unit;
            case 4:
                return inflaterDelegate((ViewGroup) obj);
            default:
                bindingDelegate((AdapterViewHolder) obj);
                return unit;
        }
    }

    public AdapterDelegateFactory(int i10) {
        // Arity 1 tells the Lambda base that this is a one-argument function.
        super(1);
        this.index = i10;
    }

    /**
     * All three branches make the same call, so the result does not depend on the index; invoke
     * only reaches this method for indices 0, 2 and 4.
     */
    public final LayoutInflater inflaterDelegate(ViewGroup viewGroup) {
        switch (this.index) {
            case 0:
                return CollectionUtils.layoutInflaterOf("parent", viewGroup, "from(parent.context)");
            case 2:
                return CollectionUtils.layoutInflaterOf("parent", viewGroup, "from(parent.context)");
            default:
                return CollectionUtils.layoutInflaterOf("parent", viewGroup, "from(parent.context)");
        }
    }

    /**
     * Index 3 builds the ItemBinder with the number 7 and any other index uses 8; the holder is
     * passed as both of the first two arguments, and the new binder goes to bind.
     */
    public final void bindingDelegate(AdapterViewHolder adapterViewHolder) {
        switch (this.index) {
            case 3:
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
                adapterViewHolder.bind(new ItemBinder(adapterViewHolder, adapterViewHolder, 7));
                return;
            default:
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
                adapterViewHolder.bind(new ItemBinder(adapterViewHolder, adapterViewHolder, 8));
                return;
        }
    }
}
