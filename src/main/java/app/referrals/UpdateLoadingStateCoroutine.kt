package app.referrals

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.core.presentation.model.LoadingState
import kotlin.coroutines.Continuation

/**
 * The intent that shows [loadingState] on the invitees list (SetLoadingStateCoroutine starts it with LOADING), keeping
 * its items and title. [continuation] is unused (always null).
 */
class UpdateLoadingStateCoroutine(
    val viewModel: ReferralsViewModel,
    private val loadingState: LoadingState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(container: ContainerProvider) {
        container.reduce<ReferralsState> { ReferralsState(state.items, loadingState, state.title) }
    }
}
