package app.competition.results;

import runtime.PropertyReference;

public final class StageProperty extends PropertyReference {
    /**
     * The descriptor must match the getter signature of AwaitingResultsState.stage.
     */
    public static final StageProperty stageProperty = new StageProperty(AwaitingResultsState.class, "stage", "getStage()Lru/zalsavel/feature_competition/domain/model/CompetitionAwaitingResultsStageModel;");

    @Override
    public Object get(Object receiver) {
        // The receiver must be an AwaitingResultsState, or the cast throws ClassCastException.
        return ((AwaitingResultsState) receiver).stage;
    }

    public StageProperty(Class<?> owner, String name, String descriptor) {
        super(owner, name, descriptor);
    }
}
