/*
 * Property reference for CompetitionFinishedState.stage whose get returns the stored stage model,
 * reading the field directly.
 */
package app.competition.finished;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class StageProperty extends PropertyReference1Impl {
    public static final StageProperty INSTANCE = new StageProperty(CompetitionFinishedState.class, "stage", "getStage()Lru/zalsavel/feature_competition/domain/model/CompetitionFinishedStageModel;");

    public StageProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // This can return null, which is what the view model's initial state holds.
        return ((CompetitionFinishedState) obj).stage;
    }
}
