package app.competition.finished

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent

/** OK: tracks it and closes the competition flow. */
fun CompetitionFinishedViewModel.confirm() {
    intent { typed().processFinishedAction(this@confirm) }
}

/** Watch tickets: tracks it and opens the tickets screen with the tickets and the winners. */
fun CompetitionFinishedViewModel.showResults() {
    intent { typed().loadFinishedStageAction(this@showResults) }
}

/** System Back: tracks it and closes the competition flow. */
fun CompetitionFinishedViewModel.back() {
    intent { typed().processFinishedStatusAction(this@back) }
}

/** The intent's receiver with this screen's state and side-effect types (the Java view model's container is raw). */
@Suppress("UNCHECKED_CAST")
private fun SimpleSyntax<*, *>.typed() = this as SimpleSyntax<CompetitionFinishedState, NavigatedToTickets>
