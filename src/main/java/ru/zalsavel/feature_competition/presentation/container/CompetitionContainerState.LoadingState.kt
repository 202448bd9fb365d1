/*
 * Lists the container's three loading phases: LOADING, REFRESHING and NONE.
 */
package ru.zalsavel.feature_competition.presentation.container

class CompetitionContainerState {
    enum class LoadingState { LOADING, REFRESHING, NONE }
}
