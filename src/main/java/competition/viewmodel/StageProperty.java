/*
 * Provides a property reference to stage on CompetitionRegistrationState. get returns the field as
 * is, which is null until a stage is set.
 */
package competition.viewmodel;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class StageProperty extends PropertyReference1Impl {
    public static final StageProperty STAGE = new StageProperty(CompetitionRegistrationState.class, "stage", "getStage()Lru/zalsavel/feature_competition/domain/model/CompetitionRegistrationStageModel;");

    @Override // lang.PropertyReference
    public final Object get(Object obj) {
        // Any argument that is not a CompetitionRegistrationState throws ClassCastException.
        return ((CompetitionRegistrationState) obj).stage;
    }

    public StageProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
