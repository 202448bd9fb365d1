package graph

import app.auth.events.AuthEventLogger
import app.auth.flow2.PhoneAuthViewModel
import app.pin3.PinContract
import companies.CompaniesInteractor

/**
 * Builds the phone sign-in screen's view model over the sign-in and company services the screen's component
 * hands in (app.orders.OrdersLoadingState calls it with the screen's argument).
 */
class AuthViewModelFactory(
    private val authInteractor: PinContract,
    private val companyInteractor: CompaniesInteractor,
    private val authAnalytics: AuthEventLogger,
) {

    /** The view model; [isAccountDeleted] makes it show the deleted-account notice. */
    fun create(isAccountDeleted: Boolean): PhoneAuthViewModel =
        PhoneAuthViewModel(isAccountDeleted, authInteractor, companyInteractor, authAnalytics)
}
