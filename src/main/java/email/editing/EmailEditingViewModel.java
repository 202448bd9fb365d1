/*
 * View model for the email-editing screen. It keeps the profile view model as its repository and
 * exposes an Orbit container as its state flow.
 */
package email.editing;

import app.base.BaseViewModel;
import app.flow3.DelegatingFlow;

import profile.ProfileViewModel;

import profiledata.ProfileRepository;

import settings.ArgsProvider;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

public final class EmailEditingViewModel extends BaseViewModel implements ArgsProvider {
    public final ProfileRepository repository;
    public final DelegatingFlow state;

    public EmailEditingViewModel(ProfileViewModel profileViewModel) {
        this.repository = profileViewModel;
        // The container starts with an empty email, an empty error and isLoading false;
        // EmailEditingInitSuspend then posts the load intent.
        this.state = ViewModelExtensionsKt.container(this, new EmailEditingState("", "", false), new EmailEditingInitSuspend(this, null));
    }

    @Override
    public final DelegatingFlow getBridge() {
        return this.state;
    }
}
