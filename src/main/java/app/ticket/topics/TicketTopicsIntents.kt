@file:JvmName("TicketTopicsIntents")
package app.ticket.topics

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel
import topic.TopicItem
import topics.BaseTicketTopic

@Suppress("UNCHECKED_CAST")
private val TicketTopicsViewModel.host: ContainerHost<TicketTopicsState, TopicsEffect>
    get() = this as ContainerHost<TicketTopicsState, TopicsEffect>

/** Closes the topics screen: posts NavigatedBack. */
fun closeTopics(viewModel: TicketTopicsViewModel) {
    viewModel.host.intent { ReloadSuspendLambda()(this) }
}

/** Hands [topic] (a desk's topic) back to the ticket creation: posts NavigatedBackToTicketCreation with it. */
fun selectTopic(viewModel: TicketTopicsViewModel, topic: BaseTicketTopic) {
    val model = topic as TopicModel
    viewModel.host.intent { TopicSelectionSuspendLambda(TopicItem(model.id, model.name))(this) }
}
