/*
 * View model for the full-name editing screen. It stores the given ProfileViewModel in the field
 * scope and owns an Orbit container that starts with LoadingState.NONE and three empty names, with
 * ResetLoadingStateCoroutine as the container's on-create block.
 */
package app.fullname;

import profile.ProfileViewModel;

import ru.zalsavel.core.presentation.model.LoadingState;

import profiledata.ProfileRepository;

import app.base.BaseViewModel;
import org.orbitmvi.orbit.Container;
import org.orbitmvi.orbit.ContainerHost;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class FullNameEditingViewModel extends BaseViewModel implements ContainerHost {
    public final ProfileRepository scope;
    public final Container state;

    public FullNameEditingViewModel(ProfileViewModel profileViewModel) {
        this.scope = profileViewModel;
        this.state = ViewModelExtensionsKt.container(this, new FullNameEditingState(LoadingState.NONE, "", "", ""), new ResetLoadingStateCoroutine(this, null));
    }

    public final Container a() {
        return this.state;
    }

    @Override
    public Container getContainer() {
        // Returns the same container as a().
        return a();
    }
}
