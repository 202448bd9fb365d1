/*
 * Function used in two ways, chosen by variant: variants 0 and 1 reduce a replenishment state by
 * setting its third property to true or false, and any other variant turns a fragment into a store
 * owner built from its view.
 */
package app.replenishment;

import androidx.fragment.app.Fragment;

import app.context.SimpleContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import owners.StoreOwners;

import kotlin.jvm.internal.Intrinsics;

public final class SelectorFunction extends Lambda implements Function1 {
    public static final SelectorFunction SET_TRUE = new SelectorFunction(0);
    public static final SelectorFunction SET_FALSE = new SelectorFunction(1);
    public final int variant;

    public SelectorFunction(int i) {
        super(1);
        this.variant = i;
    }

    /**
     * The mask 3 sets bits 0 and 1, so copy keeps the first two properties from the current state
     * and takes only the passed boolean; SET_TRUE passes true, while SET_FALSE and any other
     * variant pass false.
     */
    public final ReplenishmentState reduce(SimpleContext context) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ReplenishmentState.copy$default((ReplenishmentState) context.state, null, null, true, 3);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ReplenishmentState.copy$default((ReplenishmentState) context.state, null, null, false, 3);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                return StoreOwners.from(fragment.requireView());
        }
    }
}
