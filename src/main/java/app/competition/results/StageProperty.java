/*
 * Singleton Kotlin property reference that reads the stage field of an AwaitingResultsState.
 */
package app.competition.results;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class StageProperty extends PropertyReference1Impl {
    public static final StageProperty stageProperty = new StageProperty(AwaitingResultsState.class, "stage", "getStage()Lru/zalsavel/feature_competition/domain/model/CompetitionAwaitingResultsStageModel;");

    @Override
    public Object get(Object receiver) {
        // Throws ClassCastException if the receiver is not an AwaitingResultsState.
        return ((AwaitingResultsState) receiver).stage;
    }

    public StageProperty(Class<?> owner, String name, String descriptor) {
        super(owner, name, descriptor, 0);
    }
}
