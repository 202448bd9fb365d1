/*
 * Dispatches on type inside invoke. Most instances turn a parent ViewGroup into a LayoutInflater
 * through inflaterFor, which forwards the parent, together with a parameter name and a message
 * text, to CollectionUtils.layoutInflaterFrom. The instances are exposed as six shared constants
 * and hold no state besides type.
 */
package app.adapters3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.adapter.AdapterViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import utils.CollectionUtils;

/**
 * One-argument callback. Every type except 1 returns a LayoutInflater for the given parent view;
 * type 1 only null-checks an adapter delegate's holder and returns Unit.
 */
public final class LayoutInflaterDelegate extends Lambda implements Function1 {
    public static final LayoutInflaterDelegate zero = new LayoutInflaterDelegate(0);
    public static final LayoutInflaterDelegate one = new LayoutInflaterDelegate(1);
    public static final LayoutInflaterDelegate two = new LayoutInflaterDelegate(2);
    public static final LayoutInflaterDelegate three = new LayoutInflaterDelegate(3);
    public static final LayoutInflaterDelegate four = new LayoutInflaterDelegate(4);
    public static final LayoutInflaterDelegate five = new LayoutInflaterDelegate(5);
    /**
     * Read by invoke and by inflaterFor; through invoke, type 1 never reaches inflaterFor.
     */
    public final int type;

    public LayoutInflaterDelegate(int i2) {
        super(1);
        this.type = i2;
    }

    /**
     * Every branch makes the identical call, so the result does not depend on type. Type 1 lands
     * in the default branch only if inflaterFor is called directly.
     */
    public final LayoutInflater inflaterFor(ViewGroup viewGroup) {
        switch (this.type) {
            case 0:
                return CollectionUtils.layoutInflaterFrom("parent", viewGroup, "from(parent.context)");
            case 2:
                return CollectionUtils.layoutInflaterFrom("parent", viewGroup, "from(parent.context)");
            case 3:
                return CollectionUtils.layoutInflaterFrom("parent", viewGroup, "from(parent.context)");
            case 4:
                return CollectionUtils.layoutInflaterFrom("parent", viewGroup, "from(parent.context)");
            default:
                return CollectionUtils.layoutInflaterFrom("parent", viewGroup, "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type depends on the instance: an AdapterViewHolder for type 1 and a
        // ViewGroup otherwise. A mismatch fails at the cast.
        switch (this.type) {
            case 0:
                return inflaterFor((ViewGroup) obj);
            case 1:
                // Only a non-null check; nothing is configured on the holder.
                Intrinsics.checkNotNullParameter((AdapterViewHolder) obj, "$this$adapterDelegate");
                return Unit.INSTANCE;
            case 2:
                return inflaterFor((ViewGroup) obj);
            case 3:
                return inflaterFor((ViewGroup) obj);
            case 4:
                return inflaterFor((ViewGroup) obj);
            default:
                return inflaterFor((ViewGroup) obj);
        }
    }
}
