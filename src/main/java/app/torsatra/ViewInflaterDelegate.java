/*
 * One-argument function whose kind selects its job: INFLATER and INFLATER_VARIANT (kinds 0 and 1)
 * turn a parent ViewGroup into a LayoutInflater, while BINDING (kind 2) takes an
 * AdapterViewHolder, passes it to f6_2.n and returns Unit.
 */
package app.torsatra;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.adapter.AdapterViewHolder;

import c7.f6_2;

import commonutils.CollectionUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ViewInflaterDelegate extends Lambda implements Function1 {

    public static final ViewInflaterDelegate INFLATER = new ViewInflaterDelegate(0);

    public static final ViewInflaterDelegate INFLATER_VARIANT = new ViewInflaterDelegate(1);

    public static final ViewInflaterDelegate BINDING = new ViewInflaterDelegate(2);

    public final int kind;

    public ViewInflaterDelegate(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Both branches make the same call, handing CollectionUtils.layoutInflaterFrom the parent
     * together with two fixed strings.
     */
    public final LayoutInflater createInflater(ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                return CollectionUtils.layoutInflaterFrom("parent", viewGroup, "from(parent.context)");
            default:
                return CollectionUtils.layoutInflaterFrom("parent", viewGroup, "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 behave identically here, both delegating to createInflater; any kind above
        // 1 takes the holder path.
        switch (this.kind) {
            case 0:
                return createInflater((ViewGroup) obj);
            case 1:
                return createInflater((ViewGroup) obj);
            default:
                // The argument must be an AdapterViewHolder or the cast throws; the call then
                // returns Unit.INSTANCE.
                f6_2.n("$this$adapterDelegateViewBinding", (AdapterViewHolder) obj);
                return Unit.INSTANCE;
        }
    }
}
