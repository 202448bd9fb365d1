/*
 * Reducers for WithdrawalState, one per variant, plus one helper that works on a fragment.
 * Variants 0 to 9 each turn the state inside a SimpleContext into a copy with a single field
 * changed. Variant 0 sets the button to a disabled action title and 5 sets it to LoadingItem.
 * Variants 1, 3, 6 and 8 set isLoading to true, and 2, 4, 7 and 9 set it to false. The start/stop
 * pairs behave the same, so which pair a caller uses does not change the result. Any variant above
 * 9 instead treats the argument as a Fragment.
 */
package withdrawal2;

import androidx.fragment.app.Fragment;

import app.context.SimpleContext;
import app.items.DisabledItem;
import app.items.LoadingItem;

import fragments.FragmentHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core_utils.StringResourceKt;

import kotlin.jvm.internal.Lambda;

import taxi.protaxi.R;

public final class WithdrawalReducer extends Lambda implements Function1 {
    /**
     * Shared, stateless instances. Each one's behaviour depends only on its variant number.
     */
    public static final WithdrawalReducer titleReducer = new WithdrawalReducer(0);
    public static final WithdrawalReducer startLoadingReducer = new WithdrawalReducer(1);
    public static final WithdrawalReducer stopLoadingReducer = new WithdrawalReducer(2);
    public static final WithdrawalReducer startLoadingReducerB = new WithdrawalReducer(3);
    public static final WithdrawalReducer stopLoadingReducerB = new WithdrawalReducer(4);
    public static final WithdrawalReducer buttonStateReducer = new WithdrawalReducer(5);
    public static final WithdrawalReducer startLoadingReducerC = new WithdrawalReducer(6);
    public static final WithdrawalReducer stopLoadingReducerC = new WithdrawalReducer(7);
    public static final WithdrawalReducer startLoadingReducerD = new WithdrawalReducer(8);
    public static final WithdrawalReducer stopLoadingReducerD = new WithdrawalReducer(9);
    public final int variant;

    public WithdrawalReducer(int variant) {
        super(1);
        this.variant = variant;
    }

    /**
     * Works through WithdrawalState.copy with a mask. Mask 7 (bits 1, 2 and 4) keeps items,
     * companyName and buttonState and takes isLoading from the argument. Mask 11 (bits 1, 2 and 8)
     * keeps items, companyName and isLoading and replaces buttonState.
     */
    public final WithdrawalState reduce(SimpleContext simpleContext) {
        switch (variant) {
        case 0:
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            // With mask 11 the false passed for isLoading is ignored, so the title reducer leaves
            // the loading flag as it was.
            return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null,
                    new DisabledItem(StringResourceKt.ofInt(R.string.withdrawal_action_title)), false, 11);
        case 1:
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, true, 7);
        case 2:
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, false, 7);
        case 3:
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, true, 7);
        case 4:
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, false, 7);
        case 5:
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            // Also uses mask 11, so only the button changes: it becomes LoadingItem and the
            // loading flag stays unchanged.
            return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, LoadingItem.INSTANCE, false, 11);
        case 6:
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, true, 7);
        case 7:
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, false, 7);
        case 8:
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, true, 7);
        // The default case serves variant 9. invoke never sends a value above 9 to reduce.
        default:
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, false, 7);
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
        case 0:
            return reduce((SimpleContext) o);
        case 1:
            return reduce((SimpleContext) o);
        case 2:
            return reduce((SimpleContext) o);
        case 3:
            return reduce((SimpleContext) o);
        case 4:
            return reduce((SimpleContext) o);
        case 5:
            return reduce((SimpleContext) o);
        case 6:
            return reduce((SimpleContext) o);
        case 7:
            return reduce((SimpleContext) o);
        case 8:
            return reduce((SimpleContext) o);
        case 9:
            return reduce((SimpleContext) o);
        // None of the static instances above takes this path. requireView throws when the fragment
        // has no view, so this may only run while the view exists.
        default: {
            Fragment fragment = (Fragment) o;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return FragmentHelper.create(fragment.requireView());
        }
        }
    }
}
