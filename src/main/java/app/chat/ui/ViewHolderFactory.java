/*
 * A Function1 with eight shared instances, whose kind decides both the argument type and the
 * result. Kinds 0, 1, 2, 3, 5 and 7 take a parent ViewGroup and return the LayoutInflater produced
 * by d2_2.f. Kinds 4 and 6 take an AdapterViewHolder and return Unit; only kind 4 registers an
 * ItemBinder with code 4 on the holder. Callers must pass the argument type that matches the kind,
 * or the cast in invoke throws.
 */
package app.chat.ui;

import app.ui.adapter.AdapterViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.delegates.ItemBinder;

import c7.f6_2;

import kotlin.Unit;

import pg.d2_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class ViewHolderFactory extends Lambda implements Function1 {
    public static final ViewHolderFactory FACTORY_0 = new ViewHolderFactory(0);
    public static final ViewHolderFactory FACTORY_1 = new ViewHolderFactory(1);
    public static final ViewHolderFactory FACTORY_2 = new ViewHolderFactory(2);
    public static final ViewHolderFactory FACTORY_3 = new ViewHolderFactory(3);
    public static final ViewHolderFactory FACTORY_4 = new ViewHolderFactory(4);
    public static final ViewHolderFactory FACTORY_5 = new ViewHolderFactory(5);
    public static final ViewHolderFactory FACTORY_6 = new ViewHolderFactory(6);
    public static final ViewHolderFactory FACTORY_7 = new ViewHolderFactory(7);
    public final int kind;

    public ViewHolderFactory(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * All branches make the same call; kinds 4 and 6 would fall to default here, but invoke never
     * routes them to this method.
     */
    public final LayoutInflater createView(ViewGroup viewGroup) {
        switch (kind) {
            case 0:
                return d2_2.f("parent", viewGroup, "from(parent.context)");
            case 1:
                return d2_2.f("parent", viewGroup, "from(parent.context)");
            case 2:
                return d2_2.f("parent", viewGroup, "from(parent.context)");
            case 3:
                return d2_2.f("parent", viewGroup, "from(parent.context)");
            case 5:
                return d2_2.f("parent", viewGroup, "from(parent.context)");
            default:
                return d2_2.f("parent", viewGroup, "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
                return createView((ViewGroup) obj);
            case 1:
                return createView((ViewGroup) obj);
            case 2:
                return createView((ViewGroup) obj);
            case 3:
                return createView((ViewGroup) obj);
            case 4:
                AdapterViewHolder adapterViewHolder = (AdapterViewHolder) obj;
                // The inner switch re-tests the same kind, so for kind 4 it always takes its first
                // case.
                switch (i) {
                    case 4:
                        f6_2.n("$this$adapterDelegateViewBinding", adapterViewHolder);
                        adapterViewHolder.bind(new ItemBinder(adapterViewHolder, 4));
                        break;
                    default:
                        f6_2.n("$this$adapterDelegateViewBinding", adapterViewHolder);
                        break;
                }
                return unit;
            case 5:
                return createView((ViewGroup) obj);
            case 6:
                AdapterViewHolder adapterViewHolder2 = (AdapterViewHolder) obj;
                // With kind 6 the inner switch goes to its default case, so the holder only passes
                // through f6_2.n and no bind block is registered.
                switch (i) {
                    case 4:
                        f6_2.n("$this$adapterDelegateViewBinding", adapterViewHolder2);
                        adapterViewHolder2.bind(new ItemBinder(adapterViewHolder2, 4));
                        break;
                    default:
                        f6_2.n("$this$adapterDelegateViewBinding", adapterViewHolder2);
                        break;
                }
                return unit;
            // Kind 7, and any value outside 0 to 6, is treated as an inflater factory.
            default:
                return createView((ViewGroup) obj);
        }
    }
}
