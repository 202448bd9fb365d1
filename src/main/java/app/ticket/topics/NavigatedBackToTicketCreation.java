/*
 * Effect that carries the chosen topic back to ticket creation. Two instances are equal when their
 * topics are equal, and the hash is the topic's hash.
 */
package app.ticket.topics;

import kotlin.jvm.internal.Intrinsics;

import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;

public final class NavigatedBackToTicketCreation implements TopicsEffect {
    public final TopicModel topic;

    public NavigatedBackToTicketCreation(TopicModel topicModel) {
        this.topic = topicModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedBackToTicketCreation)) {
            return false;
        }
        NavigatedBackToTicketCreation navigatedBackToTicketCreation = (NavigatedBackToTicketCreation) obj;
        return Intrinsics.areEqual(this.topic, navigatedBackToTicketCreation.topic);
    }

    /**
     * Calls topic.hashCode directly, so hashing requires a non-null topic.
     */
    public final int hashCode() {
        return this.topic.hashCode();
    }

    public final String toString() {
        return "NavigatedBackToTicketCreation(topic=" + this.topic + ")";
    }
}
