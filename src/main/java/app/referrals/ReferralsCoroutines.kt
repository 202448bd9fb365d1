package app.referrals

import app.context.ContainerProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.core.presentation.model.LoadingState

/** The refresh of the referral list (ReferralsFragmentInitializer kind 1): the list shows its swipe indicator. */
internal class RefreshReferralsCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) {
        scope.reduce<ReferralsState> { state.run { ReferralsState(items, LoadingState.REFRESHING, title) } }
    }
}

/** The load of the referral list (ReferralsFragmentInitializer's other kinds): the programme, the inviter and the first page. */
internal class LoadReferralsCoroutine(
    private val viewModel: ReferralsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) {
        ReferralsViewModel.loadState(viewModel)
    }
}
