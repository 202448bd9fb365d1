package app.competition.finished;

import functions.PropertyReference;

/**
 * This refers to CompetitionFinishedState.stage. get returns that field, which may be null.
 */
public final class StageProperty extends PropertyReference {
    public static final StageProperty INSTANCE = new StageProperty(CompetitionFinishedState.class, "stage", "getStage()Lru/zalsavel/feature_competition/domain/model/CompetitionFinishedStageModel;");

    public StageProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return ((CompetitionFinishedState) obj).stage;
    }
}
