package app.competition2

import app.base.BaseViewModel
import app.competition.stage.ConditionsModel
import app.competition3.ContainerEventChannel
import app.competition5.ResultHolder
import app.deeplink.DeeplinkNavigator
import app.flow3.m_2
import circuitbreaker.AgreementRepository
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container
import settings.ArgsProvider

/** The state of the competition conditions screen: the running stage's conditions (none until loaded). */
class CompetitionConditionsState(@JvmField val conditions: ConditionsModel?)

/**
 * The competition conditions screen: on opening it tracks the opening and loads the stage, whose conditions it
 * shows (any other stage goes to the container); Back is tracked and leaves the screen.
 */
class CompetitionConditionsViewModel(
    val competitionId: String,
    val repository: AgreementRepository,
    val stageChangeReceiver: ContainerEventChannel,
    @JvmField val competitionAnalytics: ResultHolder,
    /** Follows the links of the conditions' link blocks (TicketDetailsActionAdapter kind 3). */
    @JvmField val deeplinkNavigator: DeeplinkNavigator,
) : BaseViewModel(), ArgsProvider {

    val state = container<CompetitionConditionsState, Any>(CompetitionConditionsState(null)) {
        ViewModelInitLambda(this@CompetitionConditionsViewModel)(this)
    }

    @JvmSynthetic
    override fun getBridge(): m_2<*, *> = state

    /** Toolbar back or system Back. */
    fun onBackPressed() {
        intent { CloseTapLambda(this@CompetitionConditionsViewModel)(this) }
    }
}

/** The conditions view model under the name its intents use. */
typealias BaseOrbitViewModel = CompetitionConditionsViewModel

/** The conditions screen is left. */
object NavigatedBack
