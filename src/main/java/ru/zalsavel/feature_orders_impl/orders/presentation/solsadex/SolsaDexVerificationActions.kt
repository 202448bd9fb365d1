package ru.zalsavel.feature_orders_impl.orders.presentation.solsadex

import app.coroutine.steps.BidCreateCall
import app.coroutine.steps.OrdersRepository
import app.solsadex.verification.FinishedWithSuccessResult
import app.solsadex.verification.PhotoRequested
import app.solsadex.verification.ShowedErrorMessage
import app.solsadex.verification.SolsaDexVerificationState
import app.solsadex.verification.SolsaDexVerificationViewModel
import app.solsadex.verification.VerificationDispatcher
import domain.result.Success
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import orders.LoadOrderDetails
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import taxi.protaxi.R

/*
 * The timesheet photo screen's actions on its view model (app.solsadex.verification.SolsaDexVerificationViewModel):
 * torch, shoot, reshoot and send. Sending uploads the photo as the bid's completion and hands back the
 * order as it is afterwards.
 */

/** Switches the torch mark on or off. */
fun SolsaDexVerificationViewModel.onFlashlightClicked(): Job = intent { update(VerificationDispatcher.torchToggler) }

/** Asks the screen for a photo (it takes it with its camera and hands it to PreviewLoader, which runs PhotoUriHandler). */
fun SolsaDexVerificationViewModel.onShootClicked(): Job = intent { emit(PhotoRequested) }

/** Drops the taken photo and goes back to the live preview. */
fun SolsaDexVerificationViewModel.onReshootClicked(): Job = intent {
    photoUri = null
    update(VerificationDispatcher.previewHider)
}

/**
 * Uploads the photo as the bid's completion (multipart "file"), then loads the order: done with the
 * order, or a message when either call fails. Without a photo nothing is sent.
 */
fun SolsaDexVerificationViewModel.onSendClicked(): Job = intent {
    val uri = photoUri ?: return@intent
    update(VerificationDispatcher.sendingStarter)
    val repository = interactor
    val orders = repository.api as OrdersRepository
    val orderId = (repository.execute { BidCreateCall(uri, orders, bidId)() } as? Success)?.value as? String
    val order = orderId?.let { id -> (repository.execute(LoadOrderDetails(repository, id)) as? Success)?.value as? OrderModel }
    update(VerificationDispatcher.sendingFinisher)
    if (order != null) {
        emit(FinishedWithSuccessResult(order))
    } else {
        emit(ShowedErrorMessage(StringResource.IntResource(emptyList(), R.string.work_time_sheet_verification_send_failed)))
    }
}

/** Applies one of the screen's state reducers (VerificationDispatcher) to the state. */
private suspend fun SimpleSyntax<*, *>.update(reducer: VerificationDispatcher) {
    @Suppress("UNCHECKED_CAST")
    (this as SimpleSyntax<SolsaDexVerificationState, Any>).reduce { reducer.reduce(this) }
}
