/*
 * Selects its behaviour by an integer index fixed at construction: invoke switches on it and
 * either returns a LayoutInflater for a parent ViewGroup or binds an ItemBinder onto an
 * AdapterViewHolder. Ten shared instances, indices 0 to 9, are created once in the static block.
 * Callers must pass the argument type that matches the instance's index, because invoke casts
 * without checking and a mismatch throws ClassCastException.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.presentation.binding.ItemBinder;
import app.ui.adapter.AdapterViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import utils.CollectionUtils;

public final class LayoutDelegateFactory extends Lambda implements Function1 {

    /**
     * Picks the branch in invoke and, for binding instances, the binder kind. It is final, so a
     * given instance always takes the same path.
     */
    public final int index;

    public static final LayoutDelegateFactory referralDelegate0;
    public static final LayoutDelegateFactory referralDelegate1;
    public static final LayoutDelegateFactory referralDelegate2;
    public static final LayoutDelegateFactory referralDelegate3;
    public static final LayoutDelegateFactory referralDelegate4;
    public static final LayoutDelegateFactory referralDelegate5;
    public static final LayoutDelegateFactory referralDelegate6;
    public static final LayoutDelegateFactory referralDelegate7;
    public static final LayoutDelegateFactory referralDelegate8;
    public static final LayoutDelegateFactory referralDelegate9;

    static {
        // Indices 0, 2, 3, 5 and 8 produce inflaters, indices 1, 4, 6 and 9 bind, and index 7 only
        // null-checks its argument.
        referralDelegate0 = new LayoutDelegateFactory(0);
        referralDelegate1 = new LayoutDelegateFactory(1);
        referralDelegate2 = new LayoutDelegateFactory(2);
        referralDelegate3 = new LayoutDelegateFactory(3);
        referralDelegate4 = new LayoutDelegateFactory(4);
        referralDelegate5 = new LayoutDelegateFactory(5);
        referralDelegate6 = new LayoutDelegateFactory(6);
        referralDelegate7 = new LayoutDelegateFactory(7);
        referralDelegate8 = new LayoutDelegateFactory(8);
        referralDelegate9 = new LayoutDelegateFactory(9);
    }

    public LayoutDelegateFactory(final int index) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.index = index;
    }

    public final LayoutInflater createInflater(final ViewGroup parent) {
        // Delegates to CollectionUtils.inflaterOf with the parent, and invoke returns that result
        // unchanged.
        return CollectionUtils.inflaterOf("parent", parent, "from(parent.context)");
    }

    public final void bindDelegate(final AdapterViewHolder $this$adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // Each delegate selects its own binder variant.
        final int binderKind;
        // Index 9 falls to the default, so referralDelegate9 binds with kind 29, as does any index
        // other than 1, 4 or 6.
        switch (this.index) {
            case 1:
                binderKind = 25;
                break;
            case 4:
                binderKind = 27;
                break;
            case 6:
                binderKind = 28;
                break;
            default:
                binderKind = 29;
                break;
        }
        // The holder is passed as both of the first two ItemBinder arguments, and the resulting
        // binder is then handed back to that same holder through bind.
        $this$adapterDelegateViewBinding.bind(new ItemBinder($this$adapterDelegateViewBinding, $this$adapterDelegateViewBinding, binderKind));
    }

    @Override
    public final Object invoke(final Object obj) {
        // Returned from every branch that binds or checks, so callers still get a non-null result.
        final Unit unit = Unit.INSTANCE;
        final int index = this.index;
        switch (index) {
            case 0:
                return createInflater((ViewGroup) obj);
            case 1:
                bindDelegate((AdapterViewHolder) obj);
                return unit;
            case 2:
                return createInflater((ViewGroup) obj);
            case 3:
                return createInflater((ViewGroup) obj);
            case 4:
                bindDelegate((AdapterViewHolder) obj);
                return unit;
            case 5:
                return createInflater((ViewGroup) obj);
            case 6:
                bindDelegate((AdapterViewHolder) obj);
                return unit;
            case 7:
                // The cast runs first, so a non-holder throws ClassCastException, while a null
                // holder fails the check; nothing is inflated or bound.
                Intrinsics.checkNotNullParameter((AdapterViewHolder) obj, "$this$adapterDelegate");
                return unit;
            case 8:
                return createInflater((ViewGroup) obj);
            // Reached by index 9 and by any unlisted index, all of which bind.
            default:
                bindDelegate((AdapterViewHolder) obj);
                return unit;
        }
    }
}
