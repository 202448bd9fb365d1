/*
 * Two shared adapter delegates, chosen by kind and built once in the static block. MARGIN (kind 0)
 * takes an AdapterDelegateViewHolder and rewrites the top and bottom margins of its item view.
 * INFLATER (kind 1) takes a parent ViewGroup and returns whatever d2_2.f yields for it. Any kind
 * other than 0 behaves like INFLATER.
 */
package adapters;

import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c7.f6_2;

import pg.d2_2;

import util.Dimensions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MarginAdapterDelegate extends Lambda implements Function1 {
    public static final MarginAdapterDelegate INFLATER;
    public static final MarginAdapterDelegate MARGIN;
    public final int kind;

    static {
        MarginAdapterDelegate marginAdapterDelegate = new MarginAdapterDelegate(1);
        INFLATER = marginAdapterDelegate;
        MarginAdapterDelegate marginAdapterDelegate2 = new MarginAdapterDelegate(0);
        MARGIN = marginAdapterDelegate2;
    }

    public MarginAdapterDelegate(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder) input;
                f6_2.n("$this$adapterDelegate", holder);
                View view = holder.itemView;
                f6_2.l("itemView", view);
                Integer topMargin = Dimensions.dp(8);
                Integer bottomMargin = Dimensions.dp(8);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Only layout params of type MarginLayoutParams are changed. For any other params
                // type the view is left untouched, and Unit is still returned.
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (marginLayoutParams != null) {
                    // The left and right margins are kept from the current params, while top and
                    // bottom take the Dimensions.dp(8) value. setLayoutParams is called afterward
                    // so the view applies the edited params.
                    int leftMargin = marginLayoutParams.leftMargin;
                    int top = topMargin != null ? topMargin.intValue() : marginLayoutParams.topMargin;
                    int rightMargin = marginLayoutParams.rightMargin;
                    int bottom = bottomMargin != null ? bottomMargin.intValue() : rightMargin;
                    marginLayoutParams.setMargins(leftMargin, top, rightMargin, bottom);
                    view.setLayoutParams(marginLayoutParams);
                }
                return Unit.INSTANCE;
            default:
                ViewGroup viewGroup = (ViewGroup) input;
                return d2_2.f("parent", viewGroup, "from(parent.context)");
        }
    }
}
