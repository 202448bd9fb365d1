package app.competition.results;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.feature_competition.domain.model.CompetitionAwaitingResultsStageModel;

/**
 * Immutable UI state for the awaiting-results screen, holding the current stage model, or null
 * while no stage is set.
 */
public final class AwaitingResultsState {

    public final CompetitionAwaitingResultsStageModel stage;

    public AwaitingResultsState(CompetitionAwaitingResultsStageModel stage) {
        this.stage = stage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwaitingResultsState)) {
            return false;
        }
        AwaitingResultsState other = (AwaitingResultsState) obj;

        // The comparison is null-safe, so two states with a null stage are equal.
        if (!Intrinsics.areEqual(this.stage, other.stage)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        CompetitionAwaitingResultsStageModel stage = this.stage;
        // A null stage hashes to 0, which matches equals treating two null stages as equal.
        return stage == null ? 0 : stage.hashCode();
    }

    public String toString() {
        return "CompetitionAwaitingResultsState(stage=" + this.stage + ")";
    }
}
