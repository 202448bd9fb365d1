/*
 * Zero-argument callback on the profile screen that runs one of two actions, chosen by kind at
 * construction. Kind 0 records a logout tap through the view model's analytics tracker and then
 * starts the logout intent; any other kind starts a profile reload intent. invoke just calls
 * handle and returns Unit.
 */
package app.profile;

import c7.f6_2;

import ru.zalsavel.feature_profile_impl.profile.presentation.ProfileFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import profileanalytics.ProfileEventTracker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import zd.EventParameterSetter;

import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ProfileActionHandler extends Lambda implements Function0 {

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
                // The tracker supplies three function fields: one creates an event, one sets
                // parameters on it, and one consumes the finished event.
                ProfileEventTracker tracker = viewModel.profileAnalytics.tracker;
                tracker.getClass();
                Function2 createEvent = tracker.createEvent;
                f6_2.n("createEvent", createEvent);
                EventParameterSetter addParameter = tracker.addParameter;
                f6_2.n("addParameter", addParameter);
                Function1 eventConsumer = tracker.eventConsumer;
                f6_2.n("eventConsumer", eventConsumer);
                // The event is built, tagged with project, version 2 and codegen version, and only
                // then handed to the consumer, all before logout begins.
                Object event = createEvent.invoke("profile.logout.tap", null);
                addParameter.set(event, "__project", "demoapp.feature.profile");
                addParameter.set(event, "__version", 2);
                addParameter.set(event, "__codegen_version", "0.0.1");
                eventConsumer.invoke(event);
                SimpleSyntaxExtensionsKt.intent(viewModel, new LogoutCoroutine(viewModel, null));
                return;

            default:
                // Every kind other than 0, not just 1, takes this reload path.
                ProfileViewModel viewModel1 = fragment.getViewModel();
                SimpleSyntaxExtensionsKt.intent(viewModel1, new ReloadProfileCoroutine(viewModel1, null));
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
