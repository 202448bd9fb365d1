package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.DEFAULT_ARGS_KEY
import app.auth.events.AuthEventLogger
import app.auth3.OtpConfirmationViewModel
import app.pin3.PinSecurityRepository

/**
 * The code confirmation screen's view-model factory: the view model for the phone and the code request's
 * hash that the phone screen passes as the arguments "phone" and "hash", with the sign-in use cases.
 */
class ProviderHandle7(
    private val authInteractor: PinSecurityRepository,
    private val authAnalytics: AuthEventLogger,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = extras[DEFAULT_ARGS_KEY]
            ?: throw IllegalArgumentException("The code screen needs its phone and hash arguments")
        val phone = requireNotNull(args.getString("phone")) { "No phone argument" }
        val hash = requireNotNull(args.getString("hash")) { "No hash argument" }
        return modelClass.cast(OtpConfirmationViewModel(phone, hash, authInteractor, authAnalytics))!!
    }
}
