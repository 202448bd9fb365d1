package graph

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.auth.events.AuthEventLogger
import app.auth.flow2.PhoneAuthViewModel
import app.pin3.PinContract
import companies.CompaniesInteractor

/**
 * Builds the phone sign-in screen's view model over the sign-in and company services the screen's component
 * hands in; the screen's optional "isAccountDeleted" argument (set when the profile deleted the account) makes
 * it show the deleted-account notice.
 */
class AuthViewModelFactory(
    private val authInteractor: PinContract,
    private val companyInteractor: CompaniesInteractor,
    private val authAnalytics: AuthEventLogger,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val isAccountDeleted = extras[DEFAULT_ARGS_KEY]?.getBoolean("isAccountDeleted", false) ?: false
        return PhoneAuthViewModel(isAccountDeleted, authInteractor, companyInteractor, authAnalytics) as T
    }
}
