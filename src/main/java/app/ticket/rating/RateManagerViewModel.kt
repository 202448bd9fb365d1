package app.ticket.rating

import androidx.lifecycle.ViewModel
import app.reducers.TechSupportDataSource
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import kotlin.coroutines.cancellation.CancellationException

/**
 * Rating the support manager of a closed ticket (the dialog's glue, RatingChangeListener and RateManagerActionLambda,
 * runs SetRatingAction and SendRatingAction on it): 1 to 5 stars; 3 or fewer ask what went wrong, and then
 * the rating is sent only with that text (spaces alone don't count).
 */
class RateManagerViewModel(
    ticketId: String,
    private val repository: TechSupportDataSource,
) : ViewModel(), ContainerHost<RateManagerState, RateManagerEffect> {

    override val container = container<RateManagerState, RateManagerEffect>(RateManagerState(ticketId, null, "", false))

    fun onDissatisfactionChanged(text: String): Job = intent {
        reduce { RateManagerState.copy(state as RateManagerState, text, null, false, 13) }
    }

    /** Sends the rating when the form allows it; the screen closes once it is sent. */
    suspend fun sendRating(syntax: SimpleSyntax<RateManagerState, RateManagerEffect>): Any? {
        val state = syntax.state
        val rating = state.rating ?: return Unit
        if (state.isSending || !canSend(state)) return Unit
        syntax.reduce { RateManagerState.copy(this.state as RateManagerState, null, null, true, 3) }
        try {
            val comment = if (rating > LOW_RATING_MAX) "" else state.dissatisfactionText.trim()
            repository.fetchByType(state.ticketId, rating, comment)
            syntax.postSideEffect(NavigatedBackToTicketDetails)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The form stays filled in; Send can be pressed again.
        } finally {
            syntax.reduce { RateManagerState.copy(this.state as RateManagerState, null, null, false, 3) }
        }
        return Unit
    }

    companion object {
        /** Ratings up to this one ask what went wrong. */
        const val LOW_RATING_MAX = 3

        /** Send is enabled for a rating above 3, or a lower one with a reason given. */
        @JvmStatic
        fun canSend(state: RateManagerState): Boolean {
            val rating = state.rating ?: return false
            return rating > LOW_RATING_MAX || state.dissatisfactionText.trim().isNotEmpty()
        }
    }
}
