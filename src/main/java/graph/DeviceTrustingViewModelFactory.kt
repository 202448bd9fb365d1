package graph

import androidx.core.os.BundleCompat
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.gartavo.DeviceTrustingViewModel
import app.install.ContextHolder
import circuitbreaker.AgreementRepository
import ru.zalsavel.feature_devices_api.presentation.model.DeviceTrustingInfo

/**
 * Builds the device trusting screen's view model over the devices repository the screen's component hands in;
 * the screen's "deviceTrustingInfo" argument (required) names the device to trust.
 */
class DeviceTrustingViewModelFactory(
    private val repository: AgreementRepository,
    private val appInfo: ContextHolder,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = requireNotNull(extras[DEFAULT_ARGS_KEY]) { "info can not be null" }
        val info = requireNotNull(BundleCompat.getParcelable(args, "deviceTrustingInfo", DeviceTrustingInfo::class.java)) {
            "info can not be null"
        }
        return DeviceTrustingViewModel(info, repository, appInfo) as T
    }
}
