package app.competition.finished

import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * The finished screen's OK (ClickActionReference kind 6) as the Java click reference runs it: tracked,
 * then the competition flow closes (processFinishedStatusAction).
 */
class ProcessFinishedStatusAction(
    private val viewModel: CompetitionFinishedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<*, *>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: SimpleSyntax<*, *>) =
        (scope as SimpleSyntax<CompetitionFinishedState, NavigatedToTickets>).processFinishedStatusAction(viewModel)
}

/**
 * The finished screen's "watch tickets" (ClickActionReference kind 7): tracked, then the tickets screen
 * opens with the tickets and the winners (loadFinishedStageAction).
 */
class LoadFinishedStageAction(
    private val viewModel: CompetitionFinishedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<*, *>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: SimpleSyntax<*, *>) =
        (scope as SimpleSyntax<CompetitionFinishedState, NavigatedToTickets>).loadFinishedStageAction(viewModel)
}
