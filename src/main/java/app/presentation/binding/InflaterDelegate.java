/*
 * Supplies per-row callbacks for list adapter delegates, with one class standing for 24 shared
 * functions picked by variant. invoke routes each variant either to createInflater or to bind.
 * createInflater takes a parent ViewGroup and returns a LayoutInflater. bind takes an
 * AdapterViewHolder, registers a binder on it and returns Unit. Because the variant is checked
 * again inside the chosen method, invoke and both methods must agree on which numbers are inflater
 * variants and which are bind variants.
 */
package app.presentation.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.adapter.AdapterViewHolder;

import c7.f6_2;

import kotlin.Unit;

import utils.CollectionUtils;

import app.ui.delegates.ItemBinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InflaterDelegate extends Lambda implements Function1 {
    /**
     * Variants 0, 1, 3, 5, 6, 7, 9, 11, 12, 14, 16, 17, 19, 21 and 22 are inflater factories; 2,
     * 4, 8, 10, 13, 15, 18, 20 and 23 are bind steps.
     */
    public static final InflaterDelegate VARIANT_0 = new InflaterDelegate(0);
    public static final InflaterDelegate VARIANT_1 = new InflaterDelegate(1);
    public static final InflaterDelegate VARIANT_2 = new InflaterDelegate(2);
    public static final InflaterDelegate VARIANT_3 = new InflaterDelegate(3);
    public static final InflaterDelegate VARIANT_4 = new InflaterDelegate(4);
    public static final InflaterDelegate VARIANT_5 = new InflaterDelegate(5);
    public static final InflaterDelegate VARIANT_6 = new InflaterDelegate(6);
    public static final InflaterDelegate VARIANT_7 = new InflaterDelegate(7);
    public static final InflaterDelegate VARIANT_8 = new InflaterDelegate(8);
    public static final InflaterDelegate VARIANT_9 = new InflaterDelegate(9);
    public static final InflaterDelegate VARIANT_10 = new InflaterDelegate(10);
    public static final InflaterDelegate VARIANT_11 = new InflaterDelegate(11);
    public static final InflaterDelegate VARIANT_12 = new InflaterDelegate(12);
    public static final InflaterDelegate VARIANT_13 = new InflaterDelegate(13);
    public static final InflaterDelegate VARIANT_14 = new InflaterDelegate(14);
    public static final InflaterDelegate VARIANT_15 = new InflaterDelegate(15);
    public static final InflaterDelegate VARIANT_16 = new InflaterDelegate(16);
    public static final InflaterDelegate VARIANT_17 = new InflaterDelegate(17);
    public static final InflaterDelegate VARIANT_18 = new InflaterDelegate(18);
    public static final InflaterDelegate VARIANT_19 = new InflaterDelegate(19);
    public static final InflaterDelegate VARIANT_20 = new InflaterDelegate(20);
    public static final InflaterDelegate VARIANT_21 = new InflaterDelegate(21);
    public static final InflaterDelegate VARIANT_22 = new InflaterDelegate(22);
    public static final InflaterDelegate VARIANT_23 = new InflaterDelegate(23);
    /** The date group row's bind step and inflater, and the operation row's inflater, as the operations screen names them. */
    public static final InflaterDelegate itemSetup = VARIANT_4;
    public static final InflaterDelegate itemInflater = VARIANT_3;
    public static final InflaterDelegate applicationInflater = VARIANT_0;
    /**
     * Chosen once in the constructor; any value outside 0 to 23 falls to the default branches, so
     * invoke treats it as a bind step.
     */
    public final int variant;

    public InflaterDelegate(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p) {
        // Returned for bind variants, since bind itself is void.
        Unit unit = Unit.INSTANCE;
        // The argument type must match the variant: inflater variants cast p to ViewGroup and bind
        // variants cast it to AdapterViewHolder, so a mismatched argument throws
        // ClassCastException. Example: VARIANT_4.invoke(holder) goes to bind, registers
        // ItemBinder(holder, 12) and returns Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                return this.createInflater((ViewGroup) p);
            case 1:
                return this.createInflater((ViewGroup) p);
            case 2:
                this.bind((AdapterViewHolder) p);
                return unit;
            case 3:
                return this.createInflater((ViewGroup) p);
            case 4:
                this.bind((AdapterViewHolder) p);
                return unit;
            case 5:
                return this.createInflater((ViewGroup) p);
            case 6:
                return this.createInflater((ViewGroup) p);
            case 7:
                return this.createInflater((ViewGroup) p);
            case 8:
                this.bind((AdapterViewHolder) p);
                return unit;
            case 9:
                return this.createInflater((ViewGroup) p);
            case 10:
                this.bind((AdapterViewHolder) p);
                return unit;
            case 11:
                return this.createInflater((ViewGroup) p);
            case 12:
                return this.createInflater((ViewGroup) p);
            case 13:
                this.bind((AdapterViewHolder) p);
                return unit;
            case 14:
                return this.createInflater((ViewGroup) p);
            case 15:
                this.bind((AdapterViewHolder) p);
                return unit;
            case 16:
                return this.createInflater((ViewGroup) p);
            case 17:
                return this.createInflater((ViewGroup) p);
            case 18:
                this.bind((AdapterViewHolder) p);
                return unit;
            case 19:
                return this.createInflater((ViewGroup) p);
            case 20:
                this.bind((AdapterViewHolder) p);
                return unit;
            case 21:
                return this.createInflater((ViewGroup) p);
            case 22:
                return this.createInflater((ViewGroup) p);
            // Variant 23 and any number not listed above land here.
            default:
                this.bind((AdapterViewHolder) p);
                return unit;
        }
    }

    /**
     * Every branch makes the identical CollectionUtils.inflaterFrom call, so the LayoutInflater
     * returned depends only on parent, not on the variant; the switch just mirrors invoke's
     * variant numbering.
     */
    public final LayoutInflater createInflater(ViewGroup parent) {
        switch (this.variant) {
            case 0:
                return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
            case 1:
                return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
            case 3:
                return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
            case 5:
                return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
            case 6:
                return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
            case 7:
                return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
            case 9:
                return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
            case 11:
                return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
            case 12:
                return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
            case 14:
                return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
            case 16:
                return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
            case 17:
                return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
            case 19:
                return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
            case 21:
                return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
            // Reached by variant 22, and by bind variants if this method is called on them
            // directly.
            default:
                return CollectionUtils.inflaterFrom("parent", parent, "from(parent.context)");
        }
    }

    /**
     * Registers on the holder a binder chosen by variant; the holder is both the receiver of bind
     * and the first argument of the new binder.
     */
    public final void bind(AdapterViewHolder $this$adapterDelegateViewBinding) {
        switch (this.variant) {
            case 2:
                f6_2.n("$this$adapterDelegateViewBinding", $this$adapterDelegateViewBinding);
                // Variants map to app.ui.delegates.ItemBinder kinds: 2 to 11, 4 to 12, 15 to 13,
                // 18 to 14 and 20 to 15.
                $this$adapterDelegateViewBinding.bind(new ItemBinder($this$adapterDelegateViewBinding, 11));
                return;
            case 4:
                f6_2.n("$this$adapterDelegateViewBinding", $this$adapterDelegateViewBinding);
                $this$adapterDelegateViewBinding.bind(new ItemBinder($this$adapterDelegateViewBinding, 12));
                return;
            // Variants 8 and 10 use app.presentation.binding.ItemBinder, spelled out in full
            // because the plain name ItemBinder refers to the imported app.ui.delegates class.
            case 8:
                f6_2.n("$this$adapterDelegateViewBinding", $this$adapterDelegateViewBinding);
                // The same holder is passed to the binding package's ItemBinder in both of its first two parameters.
                $this$adapterDelegateViewBinding.bind(new app.presentation.binding.ItemBinder($this$adapterDelegateViewBinding, $this$adapterDelegateViewBinding, 1));
                return;
            case 10:
                f6_2.n("$this$adapterDelegateViewBinding", $this$adapterDelegateViewBinding);
                // Differs from variant 8 only in the kind number passed, 2 instead of 1.
                $this$adapterDelegateViewBinding.bind(new app.presentation.binding.ItemBinder($this$adapterDelegateViewBinding, $this$adapterDelegateViewBinding, 2));
                return;
            // Variant 13 checks its argument but registers no binder on the holder.
            case 13:
                f6_2.n("$this$adapterDelegateViewBinding", $this$adapterDelegateViewBinding);
                return;
            case 15:
                f6_2.n("$this$adapterDelegateViewBinding", $this$adapterDelegateViewBinding);
                $this$adapterDelegateViewBinding.bind(new ItemBinder($this$adapterDelegateViewBinding, 13));
                return;
            case 18:
                f6_2.n("$this$adapterDelegateViewBinding", $this$adapterDelegateViewBinding);
                $this$adapterDelegateViewBinding.bind(new ItemBinder($this$adapterDelegateViewBinding, 14));
                return;
            case 20:
                f6_2.n("$this$adapterDelegateViewBinding", $this$adapterDelegateViewBinding);
                $this$adapterDelegateViewBinding.bind(new ItemBinder($this$adapterDelegateViewBinding, 15));
                return;
            // Variant 23 and any out-of-range number get kind 16, as do inflater variants if bind
            // is called on them directly.
            default:
                f6_2.n("$this$adapterDelegateViewBinding", $this$adapterDelegateViewBinding);
                $this$adapterDelegateViewBinding.bind(new ItemBinder($this$adapterDelegateViewBinding, 16));
                return;
        }
    }
}
