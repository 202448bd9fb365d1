/*
 * Immutable screen state that pairs a loading state with a pull-to-refresh flag. copy builds a new
 * instance with the chosen fields replaced, and equals, hashCode and toString all cover both
 * fields.
 */
package app.competition3;

import c7.f6_2;

import ru.zalsavel.feature_competition.presentation.container.CompetitionContainerState.LoadingState;

public final class CompetitionContainerState {
    public final LoadingState loadingState;
    public final boolean canRefresh;

    public CompetitionContainerState(LoadingState loadingState, boolean canRefresh) {
        f6_2.n("loadingState", loadingState);
        this.loadingState = loadingState;
        this.canRefresh = canRefresh;
    }

    // Bit 1 of mask keeps the current loading state, bit 2 keeps the current canRefresh.
    public static CompetitionContainerState copy(CompetitionContainerState container, LoadingState loadingState, boolean canRefresh, int mask) {
        // Example: mask 1 with canRefresh true keeps the old loading state and sets the flag to
        // true, which is how ENABLE_REFRESH uses it; mask 3 returns a copy equal to the input.
        if ((mask & 1) != 0) {
            loadingState = container.loadingState;
        }
        boolean canRefreshValue = (mask & 2) != 0 ? container.canRefresh : canRefresh;
        container.getClass();
        f6_2.n("loadingState", loadingState);
        return new CompetitionContainerState(loadingState, canRefreshValue);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompetitionContainerState)) {
            return false;
        }

        CompetitionContainerState other = (CompetitionContainerState) obj;
        // Loading states are compared by identity, so two states are equal only when they hold the
        // same constant.
        return this.loadingState == other.loadingState
                && this.canRefresh == other.canRefresh;
    }

    @Override
    public int hashCode() {
        // Example: with canRefresh false the result is loadingState.hashCode() * 31 + 1237, since
        // Boolean.hashCode gives 1237 for false and 1231 for true.
        int hash = this.loadingState.hashCode() * 31;
        return Boolean.hashCode(this.canRefresh) + hash;
    }

    @Override
    public String toString() {
        return "CompetitionContainerState(loadingState=" + this.loadingState + ", canRefresh=" + this.canRefresh + ")";
    }
}
