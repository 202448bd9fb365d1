package q00

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseStateViewModel
import app.base.showRequestError
import app.talbenex.Status
import app.transfer.ServiceWrapper
import circuitbreaker.AgreementRepository
import domain.result.Failure
import domain.result.Success
import kotlinx.coroutines.launch
import ru.zalsavel.core.data.security.PinStorage
import ru.zalsavel.features.selfemploymentconfirmation.data.entity.TalbeNexRes
import ru.zalsavel.features.selfemploymentconfirmation.domain.entity.StatusType

/**
 * The driver's self-employment status (its kind, short title and reason) as the server has it, loaded when the
 * view model is made and again on [refresh]; a failed load is shown through the base streams and keeps the last
 * status.
 */
class StatusViewModel(
    private val repository: AgreementRepository,
    pinStorage: PinStorage,
) : BaseStateViewModel(pinStorage) {

    private val statusData = MutableLiveData<Status?>(null)
    val status: LiveData<Status?> = statusData

    private val loading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loading

    init {
        refresh()
    }

    /** Loads the status again; a call while a load runs is ignored. */
    fun refresh() {
        if (loading.value == true) return
        loading.value = true
        viewModelScope.launch {
            try {
                val api = (repository.api as ServiceWrapper).statusApi
                when (val result = repository.request { mapStatus(api.getStatus().item) }) {
                    is Success -> statusData.value = result.value as Status
                    is Failure -> showRequestError(result.errorResult)
                    else -> Unit
                }
            } finally {
                loading.value = false
            }
        }
    }

    companion object {
        /** The server's status message; a kind the app does not know is an error, as on the confirmation screen. */
        fun mapStatus(from: TalbeNexRes): Status {
            val message = from.messages.status
            val type = StatusType.values().firstOrNull { it.networkName == message.type }
                ?: throw IllegalStateException("Неожиданное значение ${message.type}")
            return Status(type, message.shotTitle, message.detail ?: "")
        }
    }
}
