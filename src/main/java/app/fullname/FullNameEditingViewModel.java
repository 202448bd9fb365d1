package app.fullname;

import profile.ProfileViewModel;

import ru.zalsavel.core.presentation.model.LoadingState;

import vv.ViewModelScope;

import app.base.BaseViewModel;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class FullNameEditingViewModel extends BaseViewModel implements rh.b_2 {
    public final ViewModelScope scope;
    public final th.m_2 state;

    public FullNameEditingViewModel(ProfileViewModel profileViewModel) {
        this.scope = profileViewModel;
        // Initial state is NONE with three empty names. The reset coroutine gets this view model,
        // which is still being built.
        this.state = ViewModelExtensionsKt.container(this, new FullNameEditingState(LoadingState.NONE, "", "", ""), new ResetLoadingStateCoroutine(this, null));
    }

    @Override
    public final th.m_2 a() {
        return this.state;
    }
}
