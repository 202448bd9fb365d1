/*
 * Abstract base view model that stores a name, a ContainerEventChannel and an AgreementRepository,
 * all given by subclasses and exposed as final fields.
 */
package stage;

import kotlin.jvm.internal.Intrinsics;

import circuitbreaker.AgreementRepository;

import app.competition3.ContainerEventChannel;

import app.base.BaseViewModel;

public abstract class StageViewModel extends BaseViewModel {
    public final String name;
    public final ContainerEventChannel stageChangeReceiver;
    public final AgreementRepository stage;

    public StageViewModel(String name, ContainerEventChannel stageChangeReceiver, AgreementRepository stage) {
        // Only stageChangeReceiver is rejected when null. name and stage are stored as given, null
        // included.
        Intrinsics.checkNotNullParameter(stageChangeReceiver, "stageChangeReceiver");
        this.name = name;
        this.stageChangeReceiver = stageChangeReceiver;
        this.stage = stage;
    }
}
