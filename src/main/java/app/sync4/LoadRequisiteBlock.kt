package app.sync4

import app.requisites.model.RequisiteModel
import kotlin.coroutines.Continuation

/**
 * The call [WithdrawalInteractorImpl.safeCall] runs for the picked requisite [id]: its load. Made as the compiled
 * blocks are, from the interactor, the id and a completion it doesn't need.
 */
class LoadRequisiteBlock(
    private val interactor: WithdrawalInteractorImpl,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> RequisiteModel {
    override suspend fun invoke(): RequisiteModel = interactor.getRequisite(id)
}
