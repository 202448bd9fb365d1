/*
 * Holds the registration screen state as an immutable pair: the current stage model, which can be
 * null, and whether a registration is in progress. copy builds a changed instance, with a bitmask
 * choosing which fields to keep. equals, hashCode and toString compare and print both fields.
 */
package competition.viewmodel;

import app.competition.stage.CompetitionRegistrationStageModel;

import kotlin.jvm.internal.Intrinsics;

public final class CompetitionRegistrationState {
    public final CompetitionRegistrationStageModel stage;
    public final boolean isRegistering;


    public CompetitionRegistrationState(CompetitionRegistrationStageModel stageModel, boolean z) {
        this.stage = stageModel;
        this.isRegistering = z;
    }

    /**
     * Bit 1 of i keeps the old stage and bit 2 keeps the old isRegistering. Cleared bits take the
     * passed arguments. For example, with mask 1 and z=false, (s, true) becomes (s, false). With
     * mask 3 the result equals the input.
     */
    public static CompetitionRegistrationState copy(CompetitionRegistrationState state, CompetitionRegistrationStageModel stageModel, boolean z, int i) {
        if ((i & 1) != 0) {
            stageModel = state.stage;
        }
        if ((i & 2) != 0) {
            z = state.isRegistering;
        }
        // Throws NullPointerException for a null state even when mask 0 reads no field from it.
        state.getClass();
        return new CompetitionRegistrationState(stageModel, z);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompetitionRegistrationState)) {
            return false;
        }
        CompetitionRegistrationState competitionRegistrationState = (CompetitionRegistrationState) other;
        if (!Intrinsics.areEqual(this.stage, competitionRegistrationState.stage)) {
            return false;
        }
        return this.isRegistering == competitionRegistrationState.isRegistering;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        CompetitionRegistrationStageModel stageModel = this.stage;
        // A null stage counts as 0. For example, a null stage with true gives 0*31 +
        // Boolean.hashCode(true). Equal states therefore always hash alike.
        return Boolean.hashCode(this.isRegistering) + ((stageModel == null ? 0 : stageModel.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CompetitionRegistrationState(stage=" + this.stage + ", isRegistering=" + this.isRegistering + ")";
    }
}
