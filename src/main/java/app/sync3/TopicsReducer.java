/*
 * Reduce lambdas built from a TechSupportInfoModel and selected by kind. Kind 0 looks up the topic
 * whose name matches the current ticket's subject and writes its welcome text into
 * TicketDetailsState. Any other kind replaces TicketTopicsState with a new state holding the
 * info's topic list. Both read the current state from the SimpleContext.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;

import app.context.SimpleContext;

import app.ticket.topics.TicketTopicsState;

public final class TopicsReducer extends Lambda implements Function1 {
    public final int kind;
    public final TechSupportInfoModel info;

    public TopicsReducer(TechSupportInfoModel techSupportInfoModel, int kind) {
        super(1);
        this.kind = kind;
        this.info = techSupportInfoModel;
    }

    @Override
    public final Object invoke(Object o) {
        String welcomeText = null;
        switch (this.kind) {
            case 0:
                SimpleContext simpleContext = (SimpleContext) o;
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                TicketDetailsState ticketDetailsState = (TicketDetailsState) simpleContext.state;
                List list = this.info.topics;
                Iterator it = ((Iterable) list).iterator();
                // Find the topic matching the ticket's subject.
                while (true) {
                    if (!it.hasNext()) {
                        // No match leaves the loop with o set to null, since the parameter is
                        // reused to hold the found topic.
                        o = null;
                        break;
                    }
                    o = it.next();
                    // Intrinsics.areEqual handles null, so a null topic name matches a null
                    // subject, and the first match wins.
                    if (Intrinsics.areEqual(((TopicModel) o).name, ticketDetailsState.ticket.subject)) {
                        break;
                    }
                }
                TopicModel topicModel = (TopicModel) o;
                if (topicModel != null) {
                    welcomeText = topicModel.welcomeText;
                }
                // A missing topic and a null welcomeText both give the empty string, so the state
                // never receives null here.
                if (welcomeText == null) {
                    welcomeText = "";
                }
                return TicketDetailsState.copy$default(ticketDetailsState, null, null, null, null, null, false, null, null, false, false, false, false, false, false, welcomeText, false, null, 114687);
            default:
                SimpleContext simpleContext2 = (SimpleContext) o;
                Intrinsics.checkNotNullParameter(simpleContext2, "$this$reduce");
                TicketTopicsState ticketTopicsState = (TicketTopicsState) simpleContext2.state;
                List topics = this.info.topics;
                ticketTopicsState.getClass();
                Intrinsics.checkNotNullParameter(topics, "topics");
                // Nothing from the previous TicketTopicsState is carried over; only the topic list
                // remains.
                return new TicketTopicsState(topics);
        }
    }
}
