package di

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.solsadex.verification.SolsaDexVerificationViewModel
import circuitbreaker.AgreementRepository

/**
 * Builds the timesheet photo screen's view model for the bid named by the screen's "bidId" argument,
 * over the orders repository (the finance repository of the DI).
 */
class SolsaDexVerificationNavigator(private val repository: AgreementRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val arguments = requireNotNull(extras[DEFAULT_ARGS_KEY]) { "The screen has no arguments" }
        val bidId = requireNotNull(arguments.getString("bidId")) { "bidId is missing" }
        return SolsaDexVerificationViewModel(bidId, repository) as T
    }
}
