package app.ticket.topics;

import kotlin.collections.EmptyList;

import app.base.BaseViewModel;
import app.flow3.DelegatingFlow;
import app.profile3.ProfileComponent;

import settings.ArgsProvider;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;

/**
 * Exposes one flow built with empty topics and the loading effect.
 */
public final class TicketTopicsViewModel extends BaseViewModel implements ArgsProvider {
    public final ProfileComponent source;
    public final DelegatingFlow state;

    public TicketTopicsViewModel(ProfileComponent profileComponent) {
        this.source = profileComponent;
        // The state starts with an empty topic list until loading fills it.
        this.state = ViewModelExtensionsKt.container(
                this,
                new TicketTopicsState(EmptyList.INSTANCE),
                new LoadTicketsEffect(this, null));
    }

    @Override
    public final DelegatingFlow getBridge() {
        // Always the same flow created in the constructor.
        return this.state;
    }

    /** The alert row: the screen closes with no topic chosen (NavigatedBack). */
    public final void onAlertClick() {
        TicketTopicsIntents.closeTopics(this);
    }

    /** A topic row: the topic goes back to the ticket creation (NavigatedBackToTicketCreation). */
    public final void onTopicClick(topics.BaseTicketTopic topic) {
        TicketTopicsIntents.selectTopic(this, topic);
    }
}
