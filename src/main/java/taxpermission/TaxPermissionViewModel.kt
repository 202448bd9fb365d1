package taxpermission

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseStateViewModel
import app.model.profile.ProfileModel
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.result.Failure
import domain.result.Success
import kotlinx.coroutines.launch
import profiledata.ProfileRepository
import ru.zalsavel.core.data.security.PinStorage
import ru.zalsavel.core.fragment.ScreenEvent
import taxi.protaxi.R

/**
 * The tax permission screen: it asks the driver to let the company pay the taxes on their behalf
 * (a permission given in the tax service's app), and Done checks whether the permission is there:
 * the profile is asked from the server again and its tax flag (hasGrantedPermissionPayTaxes) tells
 * the answer. Taps while the check runs, or within two seconds of the last one, are ignored.
 */
class TaxPermissionViewModel(
    context: Context,
    private val profileRepository: ProfileRepository,
    pinStorage: PinStorage,
) : BaseStateViewModel(pinStorage) {

    private val resources = context.applicationContext.resources

    private val loading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loading

    private val messageEvents = MutableLiveData<ScreenEvent<String>>()
    val messages: LiveData<ScreenEvent<String>> = messageEvents

    val toolbarTitle: LiveData<String> = MutableLiveData(resources.getString(R.string.tax_permission_toolbar_title))
    val title: LiveData<String> = MutableLiveData(resources.getString(R.string.tax_permission_title))
    val description: LiveData<String> = MutableLiveData(resources.getString(R.string.tax_permission_description))
    val imageRes: LiveData<Int> = MutableLiveData(R.drawable.ic_tax_permission)
    val buttonTitle: LiveData<String> = MutableLiveData(resources.getString(R.string.tax_permission_done))

    private var lastClickTime = 0L

    fun onDoneClick() {
        val now = SystemClock.elapsedRealtime()
        if (loading.value == true || now - lastClickTime < 2000L) return
        lastClickTime = now
        loading.value = true
        viewModelScope.launch {
            try {
                checkPermission()
            } finally {
                loading.value = false
            }
        }
    }

    private suspend fun checkPermission() {
        when (val result = profileRepository.getProfile(force = true)) {
            is Success -> {
                val granted = (result.value as ProfileModel?)?.tax?.hasGrantedPermissionPayTaxes == true
                show(if (granted) R.string.tax_permission_granted else R.string.tax_permission_not_granted)
            }
            is Failure -> when (val error = result.errorResult) {
                is ConnectionError -> BaseStateViewModel.fire(navigation)
                is CircuitBreakerError -> BaseStateViewModel.fire(progressState)
                is ApiError -> {
                    val text = error.error.detail ?: error.error.title
                    if (text.isNullOrEmpty()) BaseStateViewModel.fire(dataState) else messageEvents.value = ScreenEvent(text)
                }
                else -> BaseStateViewModel.fire(dataState)
            }
            else -> Unit
        }
    }

    private fun show(message: Int) {
        messageEvents.value = ScreenEvent(resources.getString(message))
    }
}
