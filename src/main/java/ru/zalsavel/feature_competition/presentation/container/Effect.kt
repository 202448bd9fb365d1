package ru.zalsavel.feature_competition.presentation.container

import android.os.Bundle
import androidx.core.os.bundleOf
import app.competition3.NavigatedToAwaitingResults
import app.competition3.NavigatedToCompetition
import app.competition3.NavigatedToFinished
import app.competition3.NavigatedToRegistration
import taxi.protaxi.R

/** What the competition container does with its view model's side effects. */
sealed class Effect {
    /** Shows the stage screen [arg] (a destination of the nested graph) with [extras] as its arguments. */
    class Navigate(val arg: Int, val extras: Bundle?) : Effect()

    companion object {
        /** The stage screen a navigation event of the container's view model asks for (null for any other event). */
        fun of(event: Any?): Navigate? = when (event) {
            is NavigatedToRegistration -> Navigate(R.id.competitionRegistrationFragment, bundleOf("competitionId" to event.competitionId))
            is NavigatedToCompetition -> Navigate(R.id.competitionFragment, bundleOf("competitionId" to event.competitionId))
            is NavigatedToAwaitingResults -> Navigate(R.id.competitionAwaitingResultsFragment, bundleOf("competitionId" to event.competitionId))
            is NavigatedToFinished -> Navigate(R.id.competitionFinishedFragment, bundleOf("competitionId" to event.competitionId))
            else -> null
        }
    }
}
