package bannerlist;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import utils.CollectionUtils;

/** The inflater of the home banner carousel's pages (app.types.DelegateBinder variant 18): the parent's. */
public final class ParentInflater extends Lambda implements Function1 {
    public static final ParentInflater third = new ParentInflater();

    public ParentInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object parent) {
        return CollectionUtils.inflaterFrom("parent", (ViewGroup) parent, "from(parent.context)");
    }
}
