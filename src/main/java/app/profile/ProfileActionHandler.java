package app.profile;

import c7.f6_2;

import ru.zalsavel.feature_profile_impl.profile.presentation.ProfileFragment;

import ae.LambdaBase;

import nd.Unit;

import t30.ProfileEventTracker;

import zd.Callback;

import zd.EventConsumer;

import zd.EventParameterSetter;

import zd.Function2;

/**
 * Kind 0 records the logout tap and then logs out. Any other kind reloads the profile.
 */
public final class ProfileActionHandler extends LambdaBase implements Callback {

    public final int kind;
    public final ProfileFragment fragment;

    public ProfileActionHandler(ProfileFragment fragment, int kind) 
    {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void handle() {
        int kind = this.kind;
        ProfileFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                ProfileViewModel viewModel = fragment.getViewModel();
                ProfileEventTracker tracker = viewModel.profileAnalytics.tracker;
                tracker.getClass();
                Function2 createEvent = tracker.createEvent;
                f6_2.n("createEvent", createEvent);
                EventParameterSetter addParameter = tracker.addParameter;
                f6_2.n("addParameter", addParameter);
                EventConsumer eventConsumer = tracker.eventConsumer;
                f6_2.n("eventConsumer", eventConsumer);
                // The event gets its three fixed parameters before eventConsumer receives it.
                Object event = createEvent.invoke("profile.logout.tap", null);
                addParameter.set(event, "__project", "demoapp.feature.profile");
                addParameter.set(event, "__version", 2);
                addParameter.set(event, "__codegen_version", "0.0.1");
                eventConsumer.invoke(event);
                // Logout starts only after the analytics event has been handed to eventConsumer.
                com.bumptech.glide.c_2.O(viewModel, new LogoutCoroutine(viewModel, null));
                return;

            default:
                ProfileViewModel viewModel1 = fragment.getViewModel();
                com.bumptech.glide.c_2.O(viewModel1, new ReloadProfileCoroutine(viewModel1, null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        handle();
        return unit;
    }
}
