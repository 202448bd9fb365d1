/*
 * Six shared reducers each turn the current CompaniesState into a copy with a new LoadingState,
 * keeping the items and the close flag. invoke forwards a SimpleContext to reduceState. Indices 0,
 * 1 and 3 give LOADING, 2 and 4 give LOADED, and 5 gives REFRESHING. An index outside 0–5 takes
 * another path in invoke: its argument is a Fragment, whose view is bound through
 * ScreenBinding.bind.
 */
package companies2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import app.context.SimpleContext;

import bindings.ScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class CompaniesReducer extends Lambda implements Function1 {
    public static final CompaniesReducer startLoading = new CompaniesReducer(0);
    public static final CompaniesReducer restartLoading = new CompaniesReducer(1);
    public static final CompaniesReducer finishLoading = new CompaniesReducer(2);
    public static final CompaniesReducer restartLoadingAlt = new CompaniesReducer(3);
    public static final CompaniesReducer finishLoadingAlt = new CompaniesReducer(4);
    public static final CompaniesReducer refreshing = new CompaniesReducer(5);
    /**
     * Picks the target LoadingState. The constructor is public, so indices other than the six
     * shared ones can exist.
     */
    public final int index;

    public CompaniesReducer(int i) {
        super(1);
        this.index = i;
    }

    /**
     * Every index other than 0–4 falls into the last else and yields REFRESHING. invoke calls this
     * only for indices 0–5.
     */
    public final CompaniesState reduceState(SimpleContext simpleContext) {
        int i = this.index;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            // Mask 3 sets bits 1 and 2, so items and isCloseEnabled come from the old state. Bit 4
            // is clear, so the LoadingState argument replaces the old one, and the null list is
            // ignored.
            return CompaniesState.copy((CompaniesState) simpleContext.state, null, LoadingState.LOADING, 3);
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            return CompaniesState.copy((CompaniesState) simpleContext.state, null, LoadingState.LOADING, 3);
        } else if (i == 2) {
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            return CompaniesState.copy((CompaniesState) simpleContext.state, null, LoadingState.LOADED, 3);
        } else if (i == 3) {
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            return CompaniesState.copy((CompaniesState) simpleContext.state, null, LoadingState.LOADING, 3);
        } else if (i == 4) {
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            return CompaniesState.copy((CompaniesState) simpleContext.state, null, LoadingState.LOADED, 3);
        } else {
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            return CompaniesState.copy((CompaniesState) simpleContext.state, null, LoadingState.REFRESHING, 3);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        if (i == 0) {
            return reduceState((SimpleContext) obj);
        } else if (i == 1) {
            return reduceState((SimpleContext) obj);
        } else if (i == 2) {
            return reduceState((SimpleContext) obj);
        } else if (i == 3) {
            return reduceState((SimpleContext) obj);
        } else if (i == 4) {
            return reduceState((SimpleContext) obj);
        } else if (i != 5) {
            Fragment fragment = (Fragment) obj;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // requireView throws if the fragment has no view yet, so this path needs a created
            // view.
            return ScreenBinding.bind(fragment.requireView());
        } else {
            return reduceState((SimpleContext) obj);
        }
    }
}
