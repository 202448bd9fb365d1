/*
 * Six shared reducers for the profile screen state, each fixed to one branch by kind: show and
 * hide loading, next page, reset page, and show and clear error. invoke casts its argument to the
 * reducer context and calls reduce, which switches on kind again and returns a copied
 * ProfileScreenState. A kind outside 0 to 5 instead treats the argument as a Fragment and returns
 * FragmentComponents for its view, a branch that none of the six instances reaches.
 */
package app.profile;

import androidx.fragment.app.Fragment;

import c7.f6_2;

import kotlin.jvm.functions.Function1;

import iw.ProfileScreenState;

import app.loading.state.LoadInfo;

import rk.FragmentComponents;

import app.context.SimpleContext;

import kotlin.jvm.internal.Lambda;

public final class ProfileStateReducer extends Lambda implements Function1 {

    public static final ProfileStateReducer SHOW_LOADING = new ProfileStateReducer(0);
    public static final ProfileStateReducer HIDE_LOADING = new ProfileStateReducer(1);
    public static final ProfileStateReducer NEXT_PAGE = new ProfileStateReducer(2);
    public static final ProfileStateReducer RESET_PAGE = new ProfileStateReducer(3);
    public static final ProfileStateReducer SHOW_ERROR = new ProfileStateReducer(4);
    public static final ProfileStateReducer CLEAR_ERROR = new ProfileStateReducer(5);
    public final int kind;

    public ProfileStateReducer(int kind)
    {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Cases 0 to 5 all call the same reduce; the kind check inside reduce picks the actual
        // change.
        switch (kind) {
            case 0:
                return reduce((SimpleContext) value);
            case 1:
                return reduce((SimpleContext) value);
            case 2:
                return reduce((SimpleContext) value);
            case 3:
                return reduce((SimpleContext) value);
            case 4:
                return reduce((SimpleContext) value);
            case 5:
                return reduce((SimpleContext) value);
            default:
                // Reached only by an instance built with a kind below 0 or above 5.
                Fragment fragment = (Fragment) value;
                f6_2.n("fragment", fragment);
                return FragmentComponents.of(fragment.requireView());
        }
    }

    public final ProfileScreenState reduce(SimpleContext reducerWithContext) {
        switch (kind) {
            case 0:
                f6_2.n("$this$reduce", reducerWithContext);
                // SHOW_LOADING and HIDE_LOADING differ only in the fourth argument, true or false,
                // and both use mask 7.
                return ProfileScreenState.copy((ProfileScreenState) reducerWithContext.state, null, null, false, true, 7);
            case 1:
                f6_2.n("$this$reduce", reducerWithContext);
                return ProfileScreenState.copy((ProfileScreenState) reducerWithContext.state, null, null, false, false, 7);
            case 2:
                f6_2.n("$this$reduce", reducerWithContext);
                ProfileScreenState state = (ProfileScreenState) reducerWithContext.state;
                // Worked example: from attempt 1 this yields 2, which ProfileRowsBuilder shows as
                // REFRESHING if the load is active and not silent.
                LoadInfo loadInfo = state.loadInfo;
                // NEXT_PAGE raises currentAttempt by one; ProfileRowsBuilder treats attempt 1 as the first load.
                return ProfileScreenState.copy(state, null, LoadInfo.copy$default(loadInfo, loadInfo.currentAttempt + 1, true, false, 4), false, false, 13);
            case 3:
                f6_2.n("$this$reduce", reducerWithContext);
                ProfileScreenState state2 = (ProfileScreenState) reducerWithContext.state;
                LoadInfo loadInfo2 = state2.loadInfo;
                loadInfo2.getClass();
                // RESET_PAGE ends the load and keeps currentAttempt (mask 1 leaves it; the 0 is unused).
                return ProfileScreenState.copy(state2, null, LoadInfo.copy$default(loadInfo2, 0, false, false, 1), false, false, 13);
            case 4:
                f6_2.n("$this$reduce", reducerWithContext);
                // SHOW_ERROR and CLEAR_ERROR share mask 11 and differ only in the third argument,
                // true or false.
                return ProfileScreenState.copy((ProfileScreenState) reducerWithContext.state, null, null, true, false, 11);
            default:
                f6_2.n("$this$reduce", reducerWithContext);
                return ProfileScreenState.copy((ProfileScreenState) reducerWithContext.state, null, null, false, false, 11);
        }
    }
}
