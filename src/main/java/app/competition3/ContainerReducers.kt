package app.competition3

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** The competition container's state reducers in the form its Kotlin intents apply them. */
object ContainerReducers {
    /** Loading over: the progress (overlay or swipe spinner) goes away; whether refresh is allowed stays. */
    val loadFinishedReducer: SimpleContext<CompetitionContainerState>.() -> CompetitionContainerState =
        { ContainerReducer.RESET_LOADING.reduce(this) }

    /** Pull to refresh becomes possible. */
    val containerStateReducer: SimpleContext<CompetitionContainerState>.() -> CompetitionContainerState =
        { ContainerReducer.ENABLE_REFRESH.reduce(this) }
}

/**
 * Before the container shows the screen of a (new) stage: the loading overlay of the screen shown so far goes
 * away and pull to refresh becomes possible.
 */
val CloseCurrentContainerScreen: SimpleContext<CompetitionContainerState>.() -> CompetitionContainerState =
    { ContainerReducer.ENABLE_REFRESH.reduce(ContainerReducer.RESET_LOADING.reduce(this).let(::SimpleContext)) }

/** Follows the stages the child screens post, and routes the container to each one's screen. */
class CompetitionSubscribeCoroutine(private val viewModel: CompetitionContainerViewModel) {
    suspend fun run(scope: app.context.ContainerProvider) {
        StageObserver(viewModel)(scope)
    }
}
