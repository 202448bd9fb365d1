package graph

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.auth.events.AuthEventLogger
import app.install.ContextHolder
import app.lifecycle.PinInputViewModel
import app.pin3.PinContract
import app.profile.ProfileRepository
import companies.CompaniesInteractor

/**
 * Builds the PIN input screen's view model over the sign-in, company and profile services the screen's component
 * hands in; the screen's optional "isLogoutFlow" argument (false when absent) tells whether it was opened to
 * confirm a logout.
 */
class PinInputViewModelFactory(
    private val authInteractor: PinContract,
    private val companyInteractor: CompaniesInteractor,
    private val profileRepository: ProfileRepository,
    private val appInfo: ContextHolder,
    private val authAnalytics: AuthEventLogger,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val isLogoutFlow = extras[DEFAULT_ARGS_KEY]?.getBoolean("isLogoutFlow", false) ?: false
        return create(isLogoutFlow) as T
    }

    /**
     * The view model with its first argument given: whether the fingerprint prompt is offered (the screen's
     * app.lifecycle.PinInputAction works it out; the view model keeps it as isLogoutFlow and shows it as canBiometric).
     */
    fun create(isLogoutFlow: Boolean): PinInputViewModel =
        PinInputViewModel(isLogoutFlow, authInteractor, companyInteractor, profileRepository, appInfo, authAnalytics)
}
