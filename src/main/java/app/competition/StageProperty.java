/*
 * Property reference for CompetitionState.stage; the shared STAGE instance reads the stage model
 * from a state passed in as Object.
 */
package app.competition;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class StageProperty extends PropertyReference1Impl {

    public static final StageProperty STAGE = new StageProperty(CompetitionState.class, "stage", "getStage()Lru/zalsavel/feature_competition/domain/model/CompetitionInProgressStageModel;");

    @Override
    public final Object get(Object obj) {
	// Can return null, because the stage field is nullable.
	return ((CompetitionState) obj).stage;
    }

    public StageProperty(Class cls, String str, String str2) {
	super(cls, str, str2, 0);
    }
}
