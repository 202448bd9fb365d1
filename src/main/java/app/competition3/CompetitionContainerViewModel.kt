/*
 * Hosts the state container for a competition screen and sends the user to the screen that matches
 * the competition's current stage. When the container is created it starts an initial load, and
 * pull to refresh runs a load again with the refreshing state. handleStage can be called directly
 * or through the companion's static wrapper. It logs a competition.opened analytics event once,
 * applies the close step, then posts a navigation side effect through dispatchStageEffect.
 * StageObserver sends live stage changes straight to dispatchStageEffect, which skips the
 * analytics and close steps.
 */
package app.competition3

import app.competition5.ResultHolder as CompetitionAnalytics
import app.flow3.m_2
import org.orbitmvi.orbit.syntax.simple.intent
import app.base.BaseViewModel
import app.competition.stage.CompetitionInProgressStageModel
import app.competition.stage.CompetitionRegistrationStageModel
import app.competition.stage.CompetitionStage
import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect as a0
import org.orbitmvi.orbit.syntax.simple.reduce as n0
import org.orbitmvi.orbit.viewmodel.container as h
import mapping.ServiceTypeMapper
import circuitbreaker.AgreementRepository
import utils.CoroutineUtils
import ru.zalsavel.feature_competition.analytics.CompetitionAnalytics.CompetitionStatus
import ru.zalsavel.feature_competition.domain.model.CompetitionAwaitingResultsStageModel
import ru.zalsavel.feature_competition.domain.model.CompetitionFinishedStageModel
import ru.zalsavel.feature_competition.presentation.container.CompetitionContainerState.LoadingState
import ru.tinkoff.statist.events.zalsavel.feature.competition.CompetitionOpened
import settings.ArgsProvider

/**
 * competitionId is put into every navigation effect, and stageChangeReceiver is the flow that
 * StageObserver collects.
 */
class CompetitionContainerViewModel(
    val competitionId: String,
    val stageSource: AgreementRepository,
    val stageChangeReceiver: ContainerEventChannel,
    val closeNavigationEventReceiver: EventChannel,
    val competitionAnalytics: CompetitionAnalytics,
    val dispatchers: ServiceTypeMapper
) : BaseViewModel(), ArgsProvider {

    /**
     * Orbit container that starts in LoadingState.NONE with its boolean flag false; onCreate runs
     * the initial stage load once, when the container is created.
     */
    val stateHolder = h<CompetitionContainerState, Any>(
        initialState = CompetitionContainerState(LoadingState.NONE, false),
        onCreate = { CompetitionLoadCoroutine(this@CompetitionContainerViewModel).run() }
    )

    /**
     * The first handleStage call clears this flag, so the analytics block runs at most once per
     * view model instance and later stages only navigate.
     */
    private var isFirstOpen = true

    @JvmSynthetic
    override fun getBridge(): m_2<*, *> = stateHolder

    /**
     * Posts one navigation side effect carrying competitionId for each of the four known stage
     * types; a stage that matches none of the branches posts nothing.
     */
    suspend fun dispatchStageEffect(intent: ContainerProvider, stage: CompetitionStage) {
        when (stage) {
            is CompetitionRegistrationStageModel -> {
                intent.a0(NavigatedToRegistration(competitionId))
            }
            is CompetitionInProgressStageModel -> {
                intent.a0(NavigatedToCompetition(competitionId))
            }
            is CompetitionAwaitingResultsStageModel -> {
                intent.a0(NavigatedToAwaitingResults(competitionId))
            }
            is CompetitionFinishedStageModel -> {
                intent.a0(NavigatedToFinished(competitionId))
            }
        }
    }

    suspend fun handleStage(intent: ContainerProvider, stage: CompetitionStage) {
        // логируем только первое полученное состояние
        if (isFirstOpen) {
            isFirstOpen = false
            // Maps each of the four stage types to its analytics status; any other stage throws
            // IllegalStateException from error() before the source is read or reset.
            val competitionStatus = when (stage) {
                is CompetitionAwaitingResultsStageModel -> CompetitionStatus.AWAITING_RESULT
                is CompetitionFinishedStageModel -> CompetitionStatus.FINISHED
                is CompetitionInProgressStageModel -> CompetitionStatus.IN_PROGRESS
                is CompetitionRegistrationStageModel -> CompetitionStatus.REGISTRATION
                else -> error("Unknown competition stage: $stage")
            }
            // источник открытия берётся один раз и сбрасывается
            val source = CoroutineUtils.competitionOpenSource ?: CompetitionOpened.Source.PUSH
            // After this reset, a later opening falls back to PUSH unless something sets the
            // source again.
            CoroutineUtils.competitionOpenSource = null
            // This mapping to the event's own status enum has no else branch, so every
            // CompetitionStatus value has to be listed here.
            val openedStatus = when (competitionStatus) {
                CompetitionStatus.AWAITING_RESULT -> CompetitionOpened.Status.AWAITING_RESULT
                CompetitionStatus.FINISHED -> CompetitionOpened.Status.FINISHED
                CompetitionStatus.IN_PROGRESS -> CompetitionOpened.Status.IN_PROGRESS
                CompetitionStatus.REGISTRATION -> CompetitionOpened.Status.REGISTRATION
            }
            // The tracker's three functions are called in order: create the event, attach its
            // parameters, then pass it to the consumer; parameters only count if they are added
            // before the consumer call.
            val eventTracker = competitionAnalytics.eventTracker
            val createEvent = eventTracker.createEvent
            val addParameter = eventTracker.addParameter
            val eventConsumer = eventTracker.eventConsumer
            val event = createEvent("competition.opened", null)
            addParameter(event, "__project", "zalsavel.feature.competition")
            addParameter(event, "source", source.value)
            addParameter(event, "status", openedStatus.value)
            addParameter(event, "__version", 2)
            addParameter(event, "__codegen_version", "0.0.1")
            eventConsumer(event)
        }

        // Runs for every stage, first or not, and is applied before the navigation effect is
        // posted.
        intent.n0(CloseCurrentContainerScreen)
        dispatchStageEffect(intent, stage)
    }

    /** Pull to refresh: the stage is fetched anew (the swipe spinner only) and the screen re-routed. */
    fun onRefresh() {
        // Runs inside an orbit intent and passes that intent's scope to the load, with REFRESHING
        // in place of the initial NONE state.
        intent { ResultUnwrapCoroutine(this@CompetitionContainerViewModel, LoadingState.REFRESHING).run(this) }
    }

    /**
     * The static wrapper rejects a null intent or stage with IllegalArgumentException from
     * requireNotNull before it delegates.
     */
    companion object {
        /** [handleStage] of [viewModel]: tracks the first stage seen, then routes to its screen. */
        @JvmStatic
        suspend fun handleStage(viewModel: CompetitionContainerViewModel, intent: ContainerProvider?, stage: CompetitionStage?) =
            viewModel.handleStage(requireNotNull(intent), requireNotNull(stage))
    }
}
