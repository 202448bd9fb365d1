package withdrawal2

import androidx.lifecycle.viewModelScope
import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce as n0
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Prepares the screen, then runs the amount, requisite and fee validations
 * concurrently and waits for all of them before the final reducer.
 */
internal class WithdrawalCheckCoroutine(
    private val presenter: WithdrawalViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (ContainerProvider) -> Unit {
    override suspend operator fun invoke(container: ContainerProvider) {
        presenter.prepareScreen(container)
        container.n0(WithdrawalReducer.startLoadingReducer)

        // Tasks run in viewModelScope, not this coroutine, so cancelling the caller stops only the
        // wait, not the validations.
        val jobs = arrayListOf(
            presenter.viewModelScope.launch { ValidateAmountTask(presenter, container)() },
            presenter.viewModelScope.launch { ValidateRequisiteTask(presenter, container)() },
            presenter.viewModelScope.launch { ValidateFeeTask(presenter, container)() },
        )
        jobs.joinAll()

        // Reached only after all three validations finish, so loading stays on until the slowest
        // one completes.
        container.n0(WithdrawalReducer.stopLoadingReducer)
    }
}
