/*
 * One-argument function with three shared instances. inflater and altInflater turn a parent
 * ViewGroup into a LayoutInflater through CollectionUtils.inflaterFrom. delegate takes an
 * AdapterViewHolder, registers an ItemBinder on it and returns Unit.
 */
package app.ui.adapters;

import app.ui.adapter.AdapterViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.delegates.ItemBinder;

import c7.f6_2;

import kotlin.Unit;

import shared.CollectionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Ids 0 and 1 create a LayoutInflater for the parent view, any other id binds the adapter delegate.
public final class ViewInflaterFactory extends Lambda implements Function1 {
    public static final ViewInflaterFactory inflater = new ViewInflaterFactory(0);
    public static final ViewInflaterFactory altInflater = new ViewInflaterFactory(1);
    public static final ViewInflaterFactory delegate = new ViewInflaterFactory(2);
    public final int $r8$classId;

    public ViewInflaterFactory(int i) {
        super(1);
        this.$r8$classId = i;
    }

    /**
     * Both branches call the same helper with the same arguments, so ids 0 and 1 yield the same
     * kind of inflater.
     */
    public final LayoutInflater createInflater(ViewGroup viewGroup) {
        switch (this.$r8$classId) {
            case 0:
                return CollectionUtils.inflaterFrom("parent", viewGroup, "from(parent.context)");
            default:
                return CollectionUtils.inflaterFrom("parent", viewGroup, "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Ids 0 and 1 both expect a ViewGroup, and any other type fails the cast.
                return createInflater((ViewGroup) obj);
            case 1:
                return createInflater((ViewGroup) obj);
            default:
                // Id 2 expects an AdapterViewHolder, and the binder it registers is built from
                // that same holder.
                AdapterViewHolder adapterViewHolder = (AdapterViewHolder) obj;
                f6_2.n("$this$adapterDelegateViewBinding", adapterViewHolder);
                adapterViewHolder.bind(new ItemBinder(adapterViewHolder, 18));
                // Unit.INSTANCE is returned because the bind step produces nothing, yet invoke
                // must return an object.
                return Unit.INSTANCE;
        }
    }
}
