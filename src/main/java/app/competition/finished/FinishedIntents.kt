package app.competition.finished

import org.orbitmvi.orbit.syntax.simple.intent

/** OK: tracks it and closes the competition flow. */
fun CompetitionFinishedViewModel.confirm() {
    intent { processFinishedAction(this@confirm) }
}

/** Watch tickets: tracks it and opens the tickets screen with the tickets and the winners. */
fun CompetitionFinishedViewModel.showResults() {
    intent { loadFinishedStageAction(this@showResults) }
}

/** System Back: tracks it and closes the competition flow. */
fun CompetitionFinishedViewModel.back() {
    intent { processFinishedStatusAction(this@back) }
}
