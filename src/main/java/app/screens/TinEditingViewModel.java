/*
 * Holds the TIN editing screen's Orbit container, starting from state (NONE, "") and running
 * LoadTinCoroutine when the container starts. getBridge exposes that container, and onEvent turns
 * each user event into an intent on it.
 */
package app.screens;

import app.base.BaseViewModel;

import app.flow3.DelegatingFlow;

import profile.ProfileViewModel;

import ru.zalsavel.core.presentation.model.LoadingState;

import settings.ArgsProvider;

import profiledata.ProfileRepository;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import ru.zalsavel.feature_profile_impl.tin.TinEditingEvent;

public final class TinEditingViewModel extends BaseViewModel implements ArgsProvider {
    public final ProfileRepository store;
    public final DelegatingFlow state;

    public TinEditingViewModel(ProfileViewModel store) {
        this.store = store;
        this.state = ViewModelExtensionsKt.container(this, new TinEditingState(LoadingState.NONE, ""), new LoadTinCoroutine(this, null));
    }

    @Override
    public final DelegatingFlow getBridge() {
        return this.state;
    }

    /** The screen's user events: save, a changed TIN, and back, which closes without saving. */
    public final void onEvent(TinEditingEvent event) {
        // Any event that is not one of these three types is ignored.
        if (event instanceof TinEditingEvent.SaveClicked) {
            // Saving runs as a TinEditingCoroutine bound to this view model, while a changed TIN
            // and back are handled by action objects that carry only the event's data.
            SimpleSyntaxExtensionsKt.intent(this, new TinEditingCoroutine(this, null));
        } else if (event instanceof TinEditingEvent.TinChanged) {
            SimpleSyntaxExtensionsKt.intent(this, new TinChangedAction(((TinEditingEvent.TinChanged) event).getTin()));
        } else if (event instanceof TinEditingEvent.ToolbarNavigationClicked) {
            SimpleSyntaxExtensionsKt.intent(this, new TinClosedAction());
        }
    }
}
