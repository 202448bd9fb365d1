package competition

import app.competition.CompetitionViewModel
import app.context.ContainerProvider
import kotlin.coroutines.Continuation

/**
 * The exchange button of the running competition (ClickActionReference kind 5): the bonuses are
 * exchanged with the button's progress shown, then the server's message is shown and the stage
 * reloaded, or the failure shown (the view model's onExchangeClicked).
 */
internal class ExchangeClickedSuspend(
    private val viewModel: CompetitionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) {
        viewModel.onExchangeClicked()
    }
}
