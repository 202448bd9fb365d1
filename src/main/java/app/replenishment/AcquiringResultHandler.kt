/*
 * Routes the card payment form's result into the replenishment flow. Success goes to
 * viewModel.submitSuccess, failure records an analytics event and opens an info message, and
 * cancellation does nothing. AcquiringResultHandler wraps this as a suspend function over a
 * ContainerProvider: it clears isProcessing first and emits the state afterwards, so the screen
 * shows the cleared flag together with whatever the branch changed.
 */
package app.replenishment

import app.context.ContainerProvider
import app.infomessage2.InfoMessageFactory
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofInt
import ru.zalsavel.feature_acquiring_api.presentation.model.AcquiringResultModel
import ru.zalsavel.feature_replenishment_impl.analytics.ReplenishmentAnalytics
import taxi.protaxi.R

internal suspend fun ContainerProvider.handleAcquiringResult(result: AcquiringResultModel, viewModel: ReplenishmentViewModel) {
    when (result) {
        AcquiringResultModel.SUCCESS -> viewModel.submitSuccess(this)
        AcquiringResultModel.FAILED -> {

            // A failure needs an amount already entered: a null amount or value makes error()
            // throw before the info message is emitted. The rrn is always sent empty.
            viewModel.analytics.track(
                source = ReplenishmentAnalytics.ReplenishmentSource.BANK_CARD,
                amountValue = viewModel.amount?.value?.toDouble() ?: error("amount can not be null"),
                rrn = "",
            )

            val message = InfoMessageFactory.create(
                ofInt(R.string.replenishment_title),
                ofInt(R.string.replenishment_failure_result_message_title),
                StringResource.IntResource(R.string.info_message_initial_requests_failure_message_description)
            )

            // This passes back = false, while showInitialRequestsFailure passes true.
            emit(NavigatedToInfoMessage(message, back = false))
        }
        AcquiringResultModel.CANCELLED -> Unit
    }
}

/**
 * [handleAcquiringResult] as the intent the card payment form's answer starts (ReplenishmentResultHandler kind 2).
 * Whatever the answer, the action button leaves its progress, and the state shows it once the answer is handled.
 */
class AcquiringResultHandler(private val result: AcquiringResultModel, private val viewModel: ReplenishmentViewModel) :
    suspend (ContainerProvider) -> Unit {
    constructor(result: AcquiringResultModel, viewModel: ReplenishmentViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(result, viewModel)

    override suspend fun invoke(scope: ContainerProvider) {
        // If the failure branch throws on a null amount, isProcessing is already false but
        // emitState is never reached.
        viewModel.isProcessing = false
        scope.handleAcquiringResult(result, viewModel)
        viewModel.emitState(scope)
    }
}
