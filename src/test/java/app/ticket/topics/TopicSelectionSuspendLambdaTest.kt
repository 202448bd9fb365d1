/*
 * Runs the topic-selection lambda inside a bare Orbit container whose state holds the loaded
 * topics. The first test checks that a tapped topic is matched to its full model and posted back
 * as a navigation effect. The second checks that a topic missing from the list fails with
 * IllegalStateException.
 */
package app.ticket.topics

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.orbitmvi.orbit.RealContainer
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel
import topic.TopicItem

/** Picking a support topic on the topics screen hands the chosen topic back to ticket creation. */
class TopicSelectionSuspendLambdaTest {

    private val payouts = TopicModel("7", "Выплаты", "Опишите, какая выплата не пришла")
    private val documents = TopicModel("9", "Документы", "")

    @Test
    fun tappedTopicGoesBackToTicketCreation() = runBlocking {
        // The container runs on the runBlocking scope, so join waits for the lambda before the
        // effect is read.
        val container = RealContainer<Any, Any>(TicketTopicsState(listOf(payouts, documents)), this, null)
        container.orbit { TopicSelectionSuspendLambda(TopicItem("9", "Документы")).invoke(this) }.join()

        assertEquals(NavigatedBackToTicketCreation(documents), container.sideEffectFlow.first())
    }

    @Test
    fun topicMissingFromTheLoadedListIsRefused() = runBlocking {
        val container = RealContainer<Any, Any>(TicketTopicsState(listOf(payouts)), this, null)
        var failure: Throwable? = null
        container.orbit {
            // The exception is caught inside the intent, so it is recorded instead of failing the
            // container.
            failure = runCatching { TopicSelectionSuspendLambda(TopicItem("9", "Документы")).invoke(this) }.exceptionOrNull()
        }.join()

        assertTrue(failure is IllegalStateException)
    }
}
