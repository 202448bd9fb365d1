/*
 * Builds the competition flow's nested navigation graph in code with the Navigation Kotlin DSL and
 * sets it on the controller. Its destinations are a bare start fragment and the six stage,
 * conditions and tickets screens, each keyed by its resource id, so navigate calls such as
 * Effect.Navigate resolve against these ids.
 */
package ru.zalsavel.feature_competition.presentation.container

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import ru.zalsavel.feature_competition.presentation.awaitingresults.CompetitionAwaitingResultsFragment
import ru.zalsavel.feature_competition.presentation.competition.CompetitionFragment
import ru.zalsavel.feature_competition.presentation.conditions.CompetitionConditionsFragment
import ru.zalsavel.feature_competition.presentation.finished.CompetitionFinishedFragment
import ru.zalsavel.feature_competition.presentation.registration.CompetitionRegistrationFragment
import ru.zalsavel.feature_competition.presentation.tickets.CompetitionTicketsFragment
import taxi.protaxi.R

/**
 * The competition flow's nested graph (the build's aapt reads no navigation resources): an empty start while the
 * stage loads, then the stage screens, their conditions and tickets.
 */
internal fun NavController.setCompetitionGraph() {
    // A controller that already has a destination keeps its graph, so a second call does not
    // replace it and send the user back to the start.
    if (currentDestination != null) return
    graph = createGraph(R.id.nav_competition, R.id.competitionStartFragment) {
        fragment<Fragment>(R.id.competitionStartFragment)
        fragment<CompetitionRegistrationFragment>(R.id.competitionRegistrationFragment)
        fragment<CompetitionFragment>(R.id.competitionFragment)
        fragment<CompetitionConditionsFragment>(R.id.competitionConditionsFragment)
        fragment<CompetitionTicketsFragment>(R.id.competitionTicketsFragment)
        fragment<CompetitionAwaitingResultsFragment>(R.id.competitionAwaitingResultsFragment)
        fragment<CompetitionFinishedFragment>(R.id.competitionFinishedFragment)
    }
}
