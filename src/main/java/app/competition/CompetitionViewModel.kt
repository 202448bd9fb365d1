/*
 * Loads a competition's current stage and turns the outcome into screen state or one-off events.
 * The Orbit container in `bridge` fetches the stage once when it starts. After that, the public
 * handlers launch intents that reload, exchange bonuses, track taps or navigate. A running stage
 * updates the counts in `CompetitionState`. Any other stage is handed to the stage container
 * channel. Failures are mapped to error events, and the private `postEvent` routes them either to
 * the screen or to the base view model's handlers.
 */
package app.competition

import app.base.ErrorPresentation
import app.competition.stage.CompetitionStage
import app.competition3.postEvent
import app.errors.ErrorEvent
import app.flow3.m_2
import androidx.lifecycle.viewModelScope
import circuitbreaker.exchange
import circuitbreaker.fetch
import circuitbreaker.loadStage
import kotlinx.coroutines.launch
import stage.sendStageError
import app.competition.stage.CompetitionInProgressStageModel
import app.competition3.ContainerEventChannel
import app.competition3.EventChannel
import app.competition5.ResultHolder
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax as PipelineScope
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.flow3.DelegatingFlow
import app.logging.Logger as Logs
import app.util.taggedMessage as formatTagged
import circuitbreaker.AgreementRepository
import org.orbitmvi.orbit.syntax.simple.intent as O
import org.orbitmvi.orbit.syntax.simple.postSideEffect as a0
import org.orbitmvi.orbit.syntax.simple.reduce as n0
import org.orbitmvi.orbit.viewmodel.container as h
import domain.error.ApiError
import domain.error.CircuitBreakerOpen
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.result.Failure
import domain.result.Success
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofString
import settings.ArgsProvider
import stage.StageViewModel

/**
 * `pendingMessage` is shown only once, after the first fetch. `competitionId` keys every
 * repository call and the conditions navigation. The two channels carry stage changes and the
 * close request.
 */
internal class CompetitionViewModel(
    private val pendingMessage: String?,
    private val competitionId: String,
    private val competitionRepository: AgreementRepository,
    private val stageChangeReceiver: ContainerEventChannel,
    private val closeNavigationEventReceiver: EventChannel,
    private val competitionAnalytics: ResultHolder,
) : StageViewModel(competitionId, stageChangeReceiver, competitionRepository), ArgsProvider {

    /**
     * The initial state has no stage, two empty strings and both progress flags false. The
     * trailing block is the container's creation hook. It makes the single initial fetch, and
     * later reloads go through `loadCompetition`.
     */
    val bridge: DelegatingFlow<CompetitionState, Any> = h<CompetitionState, Any>(
        CompetitionState(null, StringResource.Empty, StringResource.Empty, false, false),
    ) {
        O {
            // A null stage leaves the state untouched. Otherwise the reducer gets the stage, its
            // bonuses and its ticket count; for example, a stage holding 3 tickets is reduced with
            // a count of 3.
            val updateCounts: suspend (CompetitionInProgressStageModel?) -> Unit = { stageModel ->
                if (stageModel != null) {
                    n0(
                        CompetitionCountsReducer(
                            stageModel,
                            stageModel.bonuses,
                            stageModel.tickets.size,
                        )
                    )
                }
            }
            // The first load uses `fetch`, while reloads use `load` around `loadStage`. The error
            // mapping below repeats `loadCompetition`'s, except that this copy has no skip check.
            val result = competitionRepository.fetch(competitionId)
            val logger = Logs.tree
            // The tag and prefix are fixed strings, so these lines read the same as the log line
            // in `loadCompetition`.
            logger.debug(formatTagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
            // Only a running stage stays on this screen. Every other successful stage is sent
            // through `stageChangeReceiver` so the container can switch screens.
            when (result) {
                is Success -> when (val competitionStage = result.value) {
                    is CompetitionInProgressStageModel -> updateCounts(competitionStage)
                    else -> stageChangeReceiver.send(competitionStage)
                }
                is Failure -> when (val reason = result.error) {
                    is ApiError -> {
                        val error = reason.error
                        val validationErrors = error.fields
                        val errorTitle = error.detail.orEmpty()

                        if (validationErrors != null) {
                            // The message comes from the first field's first message, then from a
                            // non-empty `detail`, then from an empty string. For example, with
                            // fields [{messages: ["Too short"]}] the result is "Too short". With
                            // an empty field list and detail "Bad", the result is "Bad".
                            val invalidClientInputError = validationErrors
                                .firstOrNull()
                                ?.messages
                                ?.firstOrNull()
                                ?: error.detail?.takeIf(String::isNotEmpty)
                                ?: ""

                            postEvent(
                                ValidationError(validationErrors, invalidClientInputError.ofString())
                            )
                        } else {
                            // `UnknownError` is posted only when both the title and the detail are
                            // empty. A title of "" with a detail of "Bad" still posts `SomeError`,
                            // with an empty title and the detail "Bad".
                            val message = error.title.orEmpty()
                            if (message.isEmpty() && errorTitle.isNotEmpty().not()) {
                                postEvent(UnknownError)
                            } else {
                                postEvent(
                                    SomeError(
                                        ErrorPresentation(message, errorTitle)
                                    )
                                )
                            }
                        }
                    }
                    is ConnectionError -> postEvent(ConnectionFailed)

                    is ServerError -> when (reason.type) {
                        is SessionExpired -> postEvent(SessionExpiredRecovered)
                        is TooManyRequests -> postEvent(TooManyRequestsRecovered)
                        is domain.error.UnknownError -> postEvent(ServerErrorRecovered)
                    }

                    is InternalError -> Unit

                    is CircuitBreakerOpen -> {
                        postEvent(CircuitBreakerError)
                    }
                }
            }
            // This runs after the fetch outcome has been handled, so the message side effect
            // follows any stage or error event. A null or blank value posts nothing.
            if (!pendingMessage.isNullOrBlank()) {
                a0(MessageGiven(pendingMessage.ofString()))
            }
        }
    }

    // shouldSkipError is consulted before an API error is shown; a true result suppresses it
    suspend fun PipelineScope<CompetitionState, Any>.loadCompetition(shouldSkipError: () -> Boolean) {
        // Unlike the initial `fetch`, this goes through `load` with `loadStage` and its flag set
        // to true.
        val result = competitionRepository.load {
            competitionRepository.loadStage(competitionId, true)
        }
        val logger = Logs.tree
        logger.debug(formatTagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> when (val competitionStage = result.value) {
                is CompetitionInProgressStageModel -> n0(
                    CompetitionCountsReducer(
                        competitionStage,
                        competitionStage.bonuses,
                        competitionStage.tickets.size,
                    )
                )
                else -> stageChangeReceiver.send(competitionStage)
            }
            is Failure -> when (val reason = result.error) {
                is ApiError -> {
                    // This is the only branch where a true result ends the method before anything
                    // is posted. The validation and title/detail mapping below then match the
                    // initial fetch's.
                    if (shouldSkipError()) return
                    val error = reason.error
                    val validationErrors = error.fields
                    val errorTitle = error.detail.orEmpty()

                    if (validationErrors != null) {
                        val invalidClientInputError = validationErrors
                            .firstOrNull()
                            ?.messages
                            ?.firstOrNull()
                            ?: error.detail?.takeIf(String::isNotEmpty)
                            ?: ""

                        postEvent(ValidationError(validationErrors, invalidClientInputError.ofString()))
                    } else {
                        val message = error.title.orEmpty()
                        if (message.isEmpty() && errorTitle.isNotEmpty().not()) {
                            postEvent(UnknownError)
                        } else {
                            postEvent(
                                SomeError(
                                    ErrorPresentation(message, errorTitle)
                                )
                            )
                        }
                    }
                }
                is ConnectionError -> {
                    shouldSkipError()
                    postEvent(ConnectionFailed)
                }

                is ServerError -> {
                    // The three server error types become recovered markers. `postEvent` routes
                    // these to `authExpired`, `limitExpired` or `unknownError` instead of sending
                    // them to the screen.
                    when (reason.type) {
                        is SessionExpired -> postEvent(SessionExpiredRecovered)
                        is TooManyRequests -> postEvent(TooManyRequestsRecovered)
                        is domain.error.UnknownError -> postEvent(ServerErrorRecovered)
                    }
                    shouldSkipError()
                }

                is InternalError -> Unit

                is CircuitBreakerOpen -> {
                    shouldSkipError()
                    postEvent(CircuitBreakerError)
                }

                else -> {
                    shouldSkipError()
                }
            }
        }
    }

    /**
     * The analytics event is built from the tracker's three functions and handed to the consumer.
     * The close request is posted only after tracking, so the tap is recorded before the flow
     * closes.
     */
    suspend fun backTapJob() = O {
        val tracker = competitionAnalytics.tracker
        val createEvent = tracker.createEvent
        val addParameter = tracker.addParameter
        val eventConsumer = tracker.eventConsumer
        val event = createEvent("competition.back.tap", null)
        addParameter(event, "__project", "sampleapp.feature.competition")
        addParameter(event, "__version", 2)
        addParameter(event, "__codegen_version", "0.0.1")
        eventConsumer(event)
        closeNavigationEventReceiver.postEvent()
    }

    /**
     * The tracking is the same as for back except for the event name. The conditions screen then
     * opens as a side effect carrying `competitionId`.
     */
    suspend fun detailsTapJob() = O {
        val tracker = competitionAnalytics.tracker
        val createEvent = tracker.createEvent
        val addParameter = tracker.addParameter
        val eventConsumer = tracker.eventConsumer
        val event = createEvent("competition.details.tap", null)
        addParameter(event, "__project", "sampleapp.feature.competition")
        addParameter(event, "__version", 2)
        addParameter(event, "__codegen_version", "0.0.1")
        eventConsumer(event)
        a0(NavigatedToConditions(competitionId))
    }

    /**
     * The state is replaced with whatever `ResetStateReducer` returns for the current context.
     */
    suspend fun collectStatesJob() = O {
        n0 {
            resetStateReducer(this)
        }
    }

    /** Reloads the stage into [request]'s state; [effect], when given, says whether an API error is to be skipped. */
    suspend fun unwrapResult(request: app.context.ContainerProvider?, effect: Function0<*>?) {
        (requireNotNull(request) as PipelineScope<*, *>).typed().loadCompetition { effect?.invoke() == true }
    }

    /**
     * These are static entry points that run the view model's `PipelineScope` extension from
     * outside its receiver scope. A null scope fails in `requireNotNull`.
     */
    companion object {
        /** [loadCompetition] of [viewModel] on [scope] (no skipped errors unless [shouldSkipError] says so). */
        @JvmStatic
        suspend fun loadCompetition(
            viewModel: CompetitionViewModel,
            scope: PipelineScope<CompetitionState, Any>?,
            shouldSkipError: (() -> Boolean)?,
        ) = with(viewModel) { requireNotNull(scope).loadCompetition(shouldSkipError ?: { false }) }

        /**
         * The message side effect is posted before the reload starts. The reload never skips API
         * errors, so a failed refresh after an exchange is still reported.
         */
        suspend fun showMessageAndReload(
            viewModel: CompetitionViewModel,
            pipelineScope: PipelineScope<CompetitionState, Any>,
            message: String
        ) {
            pipelineScope.a0(
                MessageGiven(message.ofString())
            )
            with(viewModel) {
                pipelineScope.loadCompetition { false }
            }
        }
    }

    /**
     * This returns the same container as `bridge`, under the base type the parent expects.
     */
    @JvmSynthetic
    override fun getBridge(): m_2<*, *> = bridge

    /** Pull to refresh: the stage is fetched anew, with the spinner shown while it loads. */
    fun onRefresh() {
        O {
            val scope = typed()
            // The second flag is set before the reload and cleared after it. Because
            // `loadCompetition` suspends inside this intent, the spinner stays up until the
            // reload's outcome has been handled.
            scope.n0 { CompetitionState.copy(state, null, StringResource.Empty, StringResource.Empty, false, true, 15) }
            scope.loadCompetition { false }
            scope.n0 { CompetitionState.copy(state, null, StringResource.Empty, StringResource.Empty, false, false, 15) }
        }
    }

    /** The conditions (details) button. */
    fun onMainButtonClicked() {
        viewModelScope.launch { detailsTapJob() }
    }

    /** The tickets button: the tickets screen opens with the stage's tickets. */
    fun onTournamentButtonClicked() {
        O {
            // When no stage has been loaded yet, the intent returns without navigating.
            val stage = typed().state.stage ?: return@O
            a0(NavigatedToTickets(stage.tickets))
        }
    }

    /**
     * Exchange: the button shows its progress while the bonuses are exchanged; the server's message is
     * shown and the stage reloaded (new counts), or the failure is shown.
     */
    fun onExchangeClicked() {
        O {
            val scope = typed()
            // The exchange flag stays set while the request runs. A successful result is cast to
            // `String` and shown as the message before the reload.
            scope.n0 { CompetitionState.copy(state, null, StringResource.Empty, StringResource.Empty, true, false, 23) }
            when (val result = competitionRepository.exchange(competitionId)) {
                is Success -> showMessageAndReload(this@CompetitionViewModel, scope, result.value as String)
                is Failure -> sendStageError(result.errorResult)
                else -> Unit
            }
            // The flag is cleared on every path, whether success, failure or any other result. On
            // success this happens only after the reload has finished.
            scope.n0 { CompetitionState.copy(state, null, StringResource.Empty, StringResource.Empty, false, false, 23) }
        }
    }

    /** Toolbar back or system Back: tracked, then the competition flow closes. */
    fun onBackPressed() {
        viewModelScope.launch { backTapJob() }
    }

    /** An error event goes to the screen; a server refusal to its handler (session, too many requests, unknown). */
    private fun postEvent(event: Any) {
        // Any `ErrorEvent` is sent to the screen. Only the session and rate-limit markers get
        // their own handlers, and anything that matches none of these goes to `unknownError`.
        when (event) {
            is ErrorEvent -> sendEvent(event)
            SessionExpiredRecovered -> authExpired()
            TooManyRequestsRecovered -> limitExpired()
            else -> unknownError()
        }
    }

    /** A stage other than the running one goes to the container, which routes to its screen. */
    private suspend fun ContainerEventChannel.send(stage: Any?) = postEvent(stage as CompetitionStage)

    /**
     * This gives `Failure` an `error` property that reads `errorResult`, so both loaders can name
     * it the same way.
     */
    private val Failure.error get() = errorResult

    /**
     * The reducer's result is cast to `CompetitionState`, so any other return type fails with a
     * `ClassCastException`.
     */
    private fun resetStateReducer(context: org.orbitmvi.orbit.syntax.simple.SimpleContext<*>) =
        ResetStateReducer.INSTANCE.invoke(context) as CompetitionState

    /** The intent's receiver with this screen's types (the container is held as the app's untyped bridge). */
    @Suppress("UNCHECKED_CAST")
    private fun PipelineScope<*, *>.typed() = this as PipelineScope<CompetitionState, Any>
}
