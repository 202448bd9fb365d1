package tickets.presentation

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.base.BaseViewModel
import app.context.ContainerProvider
import app.loading.state.LoadInfo
import app.profile3.ProfileComponent
import app.reducers.TechSupportDataSource
import app.sync3.TicketsReducer
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import results.ResultBox
import results.ResultValue
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * The driver's support tickets: the first page on start, the next pages while scrolling, pull to refresh,
 * a refresh of the loaded pages every [UPDATE_PERIOD_MS] while the screen is started, the filters (date range,
 * closed tickets hidden) and the results of the other support screens (created, updated, rated tickets).
 */
class TicketsViewModel(
    private val repository: TechSupportDataSource,
    private val profilePhone: suspend () -> String?,
) : BaseViewModel(), ContainerHost<TicketsState, TicketsEvent> {

    /** The form the DI builds (SwitchingProvider2 binding 31): the support component's tickets and the profile's phone. */
    constructor(component: ProfileComponent) : this(component.repository, { component.profileRepo.getProfile().phone })

    override val container = container<TicketsState, TicketsEvent>(
        TicketsState(null, FiltersModel(), LoadInfo(0, false, false), false, null, false, 0L, 0L),
    ) { asIntent(InitialLoadSuspendLambda(this@TicketsViewModel, null)).invoke(this) }

    /** The running reload (pull to refresh, filters applied); a new one cancels it. */
    @JvmField
    var reloadJob: Job? = null

    /** The running refresh loop; the screen cancels it when it stops. */
    var updatesJob: Job? = null
        private set

    fun onRefresh() = intent(asIntent(ReloadTicketsSuspendLambda(this, null)))

    fun onLoadMore() = intent { loadNextPage(this) }

    fun onTicketClick(ticket: TicketModel) = intent { postSideEffect(NavigatedToTicketDetails(ticket)) }

    internal fun onFiltersClick() = intent { postSideEffect(NavigatedToTicketFilters(state.filters)) }

    fun onCreateTicketClick() = intent { postSideEffect(NavigatedToTicketCreation) }

    /**
     * The filters screen's answer (FILTERS_RESULT_KEY): the list is loaded again with them, through the reload job,
     * which cancels a load still on its way under the old filters (the first one, in a new process).
     */
    fun onFiltersResult(result: Bundle) {
        val filters = BundleCompat.getParcelable(result, FILTERS_RESULT_KEY, FiltersModel::class.java) ?: return
        intent {
            update { TicketsState.copy(it, null, filters, null, true, null, false, 0, 0, 245) }
            asIntent(ReloadTicketsSuspendLambda(this@TicketsViewModel, null)).invoke(this)
        }
    }

    /** The ticket came back from its details: it replaces the one listed ("closed" is said when it was closed there). */
    fun onTicketUpdated(result: Bundle) {
        val ticket = BundleCompat.getParcelable(result, TICKET_UPDATE_RESULT_KEY, TicketModel::class.java) ?: return
        intent {
            val before = state.tickets?.firstOrNull { (it as TicketModel).id == ticket.id } as TicketModel?
            replaceTicket(this, ticket)
            if (before != null && before.status != TicketStatus.CLOSED && ticket.status == TicketStatus.CLOSED) {
                postSideEffect(TicketClosed(ticket.number))
            }
        }
    }

    /** A rating was sent from the details: the rated ticket replaces the listed one. */
    fun onRateSent(result: Bundle) {
        val ticket = BundleCompat.getParcelable(result, TICKET_UPDATE_RESULT_KEY, TicketModel::class.java) ?: return
        intent {
            replaceTicket(this, ticket)
            postSideEffect(RateSent.INSTANCE)
        }
    }

    /** A ticket was created: it goes on top of the list. */
    fun onTicketCreated(result: Bundle) {
        val ticket = BundleCompat.getParcelable(result, TICKET_CREATION_RESULT_KEY, TicketModel::class.java)
            ?: throw IllegalStateException("Created ticket must be sent")
        intent {
            update { state ->
                val rest = state.tickets.orEmpty().filterNot { (it as TicketModel).id == ticket.id }
                TicketsState.copy(state, listOf(ticket) + rest, null, null, false, null, false, state.totalTicketsCount + 1, 0, 190)
            }
            postSideEffect(TicketCreated.INSTANCE)
        }
    }

    /** Refreshes the loaded pages every [UPDATE_PERIOD_MS] until [updatesJob] is cancelled. */
    fun startTicketsUpdates() {
        updatesJob?.cancel()
        updatesJob = intent {
            while (true) {
                delay(UPDATE_PERIOD_MS)
                try {
                    refreshLoadedPages(this)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The next round tries again.
                }
            }
        }
    }

    /** The first page again, replacing the list. */
    suspend fun reloadTickets(syntax: ContainerProvider): Any? {
        syntax.reduce(TicketsStateReducer.LOADING_STARTED)
        try {
            val page = loadPage(syntax, 1)
            syntax.reduce(TicketsReducer(ResultBox(page), 1L, 1))
            syntax.reduce(SetPollingPageReducer(1L, (page.data as List<*>).size))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The list stays as it was.
        } finally {
            syntax.reduce(TicketsStateReducer.LOADING_FINISHED)
            if ((syntax.getContent() as TicketsState).areFiltersApplying) syntax.reduce(TicketsStateReducer.FILTERS_APPLIED)
        }
        return Unit
    }

    /** The next page, merged into the list by id (newest first). */
    suspend fun loadNextPage(syntax: SimpleSyntax<TicketsState, TicketsEvent>) {
        val state = syntax.state
        val loaded = state.tickets ?: return
        if (state.isPageLoading || state.loadInfo.isLoading || loaded.size >= state.totalTicketsCount) return
        val next = (state.page ?: 1L) + 1
        syntax.reduce(TicketsStateReducer.PAGE_LOADING_STARTED)
        try {
            val page = loadPage(syntax, next.toInt())
            syntax.reduce(TicketsReducer(next, ResultBox(page)))
            syntax.reduce(SetPollingPageReducer(next, (page.data as List<*>).size))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Scrolling to the end again asks again.
        } finally {
            syntax.reduce(TicketsStateReducer.PAGE_LOADING_FINISHED)
        }
    }

    private suspend fun refreshLoadedPages(syntax: ContainerProvider) {
        val state = syntax.getContent() as TicketsState
        if (state.loadInfo.isLoading || state.isPageLoading) return
        for (page in 1..maxOf(1L, state.pollingPage)) {
            syntax.reduce(TicketsReducer(state.page ?: 1L, ResultBox(loadPage(syntax, page.toInt()))))
        }
    }

    /** A page of the tickets under the current filters. */
    private suspend fun loadPage(syntax: ContainerProvider, page: Int): ResultValue {
        val filters = (syntax.getContent() as TicketsState).filters
        val phone = profilePhone() ?: throw IllegalStateException("Unable to get phone")
        // The picker gives the days' starts in UTC milliseconds; the range ends with the end of its last day.
        val range = filters.dateRange
        val loaded = repository.fetchByRange(phone, range?.first?.div(1000), range?.second?.div(1000)?.plus(DAY_SECONDS - 1), page)
        val shown = if (filters.areClosedTicketsHidden) loaded.items.filterNot { it.status == TicketStatus.CLOSED } else loaded.items
        return ResultValue(shown, loaded.total)
    }

    private suspend fun replaceTicket(syntax: ContainerProvider, ticket: TicketModel) = syntax.update { state ->
        val tickets = state.tickets ?: return@update state
        TicketsState.copy(state, tickets.map { if ((it as TicketModel).id == ticket.id) ticket else it }, null, null, false, null, false, 0, 0, 254)
    }

    companion object {
        const val FILTERS_RESULT_KEY = "FILTERS_RESULT_KEY"
        const val TICKET_UPDATE_RESULT_KEY = "TICKET_UPDATE_RESULT_KEY"
        const val TICKET_CREATION_RESULT_KEY = "TICKET_CREATION_RESULT_KEY"
        const val UPDATE_PERIOD_MS = 10_000L
        private const val DAY_SECONDS = 24 * 60 * 60L

        /** The first page with the full loading state (the screen's first load); a reload cancels it as its job. */
        @JvmStatic
        suspend fun loadTickets(owner: TicketsViewModel, syntax: ContainerProvider): Any? {
            owner.reloadJob = currentCoroutineContext()[Job]
            return owner.reloadTickets(syntax)
        }

        private suspend fun ContainerProvider.update(change: (TicketsState) -> TicketsState) =
            reduce { change(state as TicketsState) }

        @Suppress("UNCHECKED_CAST")
        private fun asIntent(action: Any) = action as suspend SimpleSyntax<TicketsState, TicketsEvent>.() -> Unit
    }
}
