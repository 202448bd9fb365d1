package app.competition3

import app.competition.stage.CompetitionStage

/** Asks the container to close the competition flow. */
suspend fun EventChannel.postEvent() {
    events.emit(Unit)
}

/** Hands a stage that a child screen does not show to the container, which re-routes to it. */
suspend fun ContainerEventChannel.postEvent(stage: CompetitionStage) {
    events.emit(stage)
}
