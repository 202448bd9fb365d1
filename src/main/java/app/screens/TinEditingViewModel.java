package app.screens;

import app.base.BaseViewModel;

import app.flow3.DelegatingFlow;

import profile.ProfileViewModel;

import ru.zalsavel.core.presentation.model.LoadingState;

import settings.ArgsProvider;

import stores.Store;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class TinEditingViewModel extends BaseViewModel implements ArgsProvider {
    public final Store store;
    public final DelegatingFlow state;

    public TinEditingViewModel(ProfileViewModel store) {
        this.store = store;
        // Initial state is NONE with an empty tin. A LoadTinCoroutine bound to this view model is
        // passed to b_2.h together with that state.
        this.state = ViewModelExtensionsKt.container(this, new TinEditingState(LoadingState.NONE, ""), new LoadTinCoroutine(this, null));
    }

    @Override
    public final DelegatingFlow getBridge() {
        // Returns the same flow instance created in the constructor.
        return this.state;
    }
}
