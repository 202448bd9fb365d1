package talbenex.confirm

import analytics.track
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseStateViewModel
import app.base.showRequestError
import app.beltevan.ProfileRepository
import app.coroutine.FunctionSet
import app.model.profile.ProfileModel
import app.sync4.RequisitesSource
import app.talbenex.TalbeNex
import contractor.sync.RequisitesInteractor
import domain.result.Failure
import domain.result.Success
import kotlinx.coroutines.launch
import ru.zalsavel.core.data.security.PinStorage
import ru.zalsavel.core.fragment.ScreenEvent
import ru.zalsavel.feature_analytics.events.WorkerAnalyticsEvent
import ru.zalsavel.feature_profile_api.data.model.UpdateLegalFormReq
import ru.zalsavel.features.selfemploymentconfirmation.domain.entity.StatusType

/**
 * The self-employment confirmation screen. The driver's state comes from the server when the view model is made;
 * the action button then starts the confirmation (INFO: the legal form is first switched to self-employed when it
 * is another one, then the server checks the status in the tax service), checks again (ERROR) or closes the
 * screen (SUCCESS). A tap before the state has loaded, or while a request runs, does nothing but say so.
 */
class ConfirmationViewModel(
    private val repository: RequisitesSource,
    @JvmField val analytics: FunctionSet,
    private val profileRepository: ProfileRepository,
    private val contractor: RequisitesInteractor,
    pinStorage: PinStorage,
) : BaseStateViewModel(pinStorage) {

    private val state = MutableLiveData<TalbeNex?>(null)

    private val loading = MutableLiveData(false)
    val isActionLoading: LiveData<Boolean> = loading

    private val messageEvents = MutableLiveData<ScreenEvent<String>>()
    val messages: LiveData<ScreenEvent<String>> = messageEvents

    private val actionTitleData = MutableLiveData<String>()
    val actionTitle: LiveData<String> = actionTitleData

    private val changeStatusVisible = MutableLiveData(false)

    /** The change-status button shows once a status is loaded, except on SUCCESS and while a request runs. */
    val isChangeStatusVisible: LiveData<Boolean> = changeStatusVisible

    private val changeStatusEvents = MutableLiveData<ScreenEvent<Unit>>()

    /** The driver asked for another legal form: the screen hands LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY to its caller. */
    val changeStatusRequests: LiveData<ScreenEvent<Unit>> = changeStatusEvents

    init {
        loadStatus()
    }

    fun onActionClick() {
        if (loading.value == true) return
        val current = state.value
        if (current == null) {
            messageEvents.value = ScreenEvent(NOT_LOADED_MESSAGE)
            return
        }
        when (current.statusMessage.status.type) {
            StatusType.INFO -> runRequest {
                analytics.track(WorkerAnalyticsEvent.SELF_EMPLOYMENT_CONFIRM_BUTTON_CLICKED)
                if (switchToSelfEmployed()) syncStatus()
            }
            StatusType.ERROR -> runRequest { syncStatus() }
            StatusType.SUCCESS -> {
                analytics.track(WorkerAnalyticsEvent.SELF_EMPLOYMENT_CLOSE_BUTTON_CLICKED)
                BaseStateViewModel.fire(visibility)
            }
        }
    }

    fun onChangeStatusClick() {
        changeStatusEvents.value = ScreenEvent(Unit)
    }

    private fun loadStatus() = runRequest {
        when (val result = repository.loadTalbeNex()) {
            is Success -> show(result.value as TalbeNex)
            is Failure -> showRequestError(result.errorResult)
            else -> Unit
        }
    }

    /**
     * Makes the driver's legal form the self-employed one when it is another; true when it is that form now.
     * The new form goes to the kept profile and the settings, and the analytics identity follows it.
     */
    private suspend fun switchToSelfEmployed(): Boolean {
        val profile = when (val result = repository.execute { profileRepository.loadProfile(forceRefresh = false) }) {
            is Success -> result.value as ProfileModel
            is Failure -> return false.also { showRequestError(result.errorResult) }
            else -> return false
        }
        if (profile.legalForm.id == SELF_EMPLOYED_LEGAL_FORM_ID) return true
        val result = repository.execute {
            val updated = profileRepository.profileMapper.map(
                profileRepository.apiService.updateLegalForm(UpdateLegalFormReq(SELF_EMPLOYED_LEGAL_FORM_ID)).item,
            )
            profileRepository.profileCache.cache.setValue(updated)
            contractor.config.legalForm = updated.legalForm.title
            contractor.config.legalFormId = updated.legalForm.id
            contractor.analyticsIdentityManager.sync()
            updated
        }
        return when (result) {
            is Success -> true.also { analytics.track(WorkerAnalyticsEvent.LEGAL_FORM_CHANGED) }
            is Failure -> false.also { showRequestError(result.errorResult) }
            else -> false
        }
    }

    /** The server checks the status in the tax service again; the new state is shown, with a word when the INN changed it. */
    private suspend fun syncStatus() {
        when (val result = repository.syncTalbeNex()) {
            is Success -> {
                val synced = result.value as TalbeNex
                show(synced)
                if (synced.changes.innChanged) messageEvents.value = ScreenEvent(DATA_CHANGED_BY_INN_MESSAGE)
            }
            is Failure -> showRequestError(result.errorResult)
            else -> Unit
        }
    }

    private fun show(talbeNex: TalbeNex) {
        state.value = talbeNex
        actionTitleData.value = when (talbeNex.statusMessage.status.type) {
            StatusType.INFO -> READY_TITLE
            StatusType.ERROR -> TRY_AGAIN_TITLE
            StatusType.SUCCESS -> CLOSE_TITLE
        }
        updateChangeStatusVisibility()
    }

    private fun runRequest(block: suspend () -> Unit) {
        loading.value = true
        updateChangeStatusVisibility()
        viewModelScope.launch {
            try {
                block()
            } finally {
                loading.value = false
                updateChangeStatusVisibility()
            }
        }
    }

    private fun updateChangeStatusVisibility() {
        val type = state.value?.statusMessage?.status?.type
        changeStatusVisible.value = type != null && type != StatusType.SUCCESS && loading.value != true
    }

    companion object {
        /** The legal form of the self-employed. */
        const val SELF_EMPLOYED_LEGAL_FORM_ID = 2L

        const val NOT_LOADED_MESSAGE = "Загрузка не завершена"
        const val DATA_CHANGED_BY_INN_MESSAGE = "Данные профиля обновлены по ИНН"
        const val READY_TITLE = "Готово"
        const val TRY_AGAIN_TITLE = "Попробовать снова"
        const val CLOSE_TITLE = "Закрыть"
    }
}
