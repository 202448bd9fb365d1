package app.competition.tickets

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** The toolbar's back arrow: the tickets screen is left (NavigatedBack). */
fun CompetitionTicketsViewModel.back() {
    intent { postSideEffect(NavigatedBack.INSTANCE) }
}
