package app.replenishment

import app.context.ContainerProvider
import app.infomessage2.InfoMessageFactory
import ru.zalsavel.core_utils.ofInt
import taxi.protaxi.R

suspend fun ContainerProvider.showInitialRequestsFailure() {
    val message = InfoMessageFactory.create(
        ofInt(R.string.replenishment_title),
        ofInt(R.string.info_message_initial_requests_failure_message_title),
        ofInt(R.string.info_message_initial_requests_failure_message_description)
    )

    // Unlike the acquiring failure path, this passes back = true.
    emit(NavigatedToInfoMessage(message, back = true))
}

/**
 * [showInitialRequestsFailure] as the intent [ReplenishFlowLambda] hands the view model; [variant] is the
 * compiled lambda's number, and this one has the one body.
 */
class ShowInitialRequestsFailure(@Suppress("unused") private val variant: Int) :
    suspend (org.orbitmvi.orbit.syntax.simple.SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>) -> Unit {
    override suspend fun invoke(scope: org.orbitmvi.orbit.syntax.simple.SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>) =
        scope.showInitialRequestsFailure()
}
