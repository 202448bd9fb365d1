package professions;

import android.view.ViewGroup;

import app.ui.adapter.AdapterViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import utils.CollectionUtils;

/**
 * The orders schedule calendar's cell steps (app.types.DelegateBinder variant 27): first and second give the
 * parent's inflater (day and weekday cells); third is the weekday cell's set-up, which registers its bind step
 * (the header's text).
 */
public final class ParentInflater extends Lambda implements Function1 {
    public static final ParentInflater first = new ParentInflater(0);
    public static final ParentInflater second = new ParentInflater(1);
    public static final ParentInflater third = new ParentInflater(2);
    public final int variant;

    public ParentInflater(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object argument) {
        if (variant == 2) {
            AdapterViewHolder holder = (AdapterViewHolder) argument;
            holder.attach(new app.presentation.binding.ItemBinder(holder, holder, 23));
            return Unit.INSTANCE;
        }
        return CollectionUtils.inflaterFrom("parent", (ViewGroup) argument, "from(parent.context)");
    }
}
