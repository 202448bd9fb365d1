package talbenex.confirm

import analytics.track
import app.orders.OrdersController
import com.google.firebase.crashlytics.FirebaseCrashlytics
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
import domain.result.Result
import domain.result.Success
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.zalsavel.core.data.security.PinStorage
import ru.zalsavel.core.fragment.ScreenEvent
import ru.zalsavel.feature_analytics.events.WorkerAnalyticsEvent
import ru.zalsavel.feature_profile_api.data.model.UpdateLegalFormReq
import ru.zalsavel.features.selfemploymentconfirmation.domain.entity.StatusType
import sync.ContractorStatus
import sync.SyncProcess
import sync.SyncState

/**
 * The self-employment confirmation screen. The driver's state comes from the server when the view model is made;
 * the action button then starts the confirmation (INFO: [confirmStatus], [confirmClick], the legal form first switched to
 * self-employed when it is another one ([unwrapResult]), then the server checks the status in the tax service
 * ([syncCheck])), checks again (ERROR) or closes the screen (SUCCESS). A tap before the state has loaded, or while a
 * request runs, does nothing but say so.
 */
class ConfirmationViewModel(
    private val repository: RequisitesSource,
    @JvmField val analytics: FunctionSet,
    profileRepository: ProfileRepository,
    interactor: RequisitesInteractor,
    pinStorage: PinStorage,
) : BaseStateViewModel(pinStorage) {

    /** The driver's profile and legal form, and the status sync, as the confirmation's steps call them. */
    internal val talbeNexInteractor = TalbeNexInteractor(repository, profileRepository, interactor)
    internal val contractor get() = talbeNexInteractor
    internal val syncRequest get() = talbeNexInteractor
    internal val analyticsIdentityManager = interactor.analyticsIdentityManager

    /** The server's field errors: the stream whose fields the screen marks. */
    internal val attachments: OrdersController get() = errorState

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
            StatusType.INFO -> runRequest { suspendCoroutineUninterceptedOrReturn<Unit> { confirmStatus(this, it) } }
            StatusType.ERROR -> runRequest { refreshStatus() }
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

    /** Checks the status again: the legal form made the self-employed one when it is another, then the sync. */
    internal suspend fun refreshStatus() = unwrapResult()

    /** The sync has ended: its state is shown, with a word when the INN changed the profile. */
    internal fun handleSyncError(state: SyncState) {
        show(state.talbeNex)
        if (state.talbeNex.changes.innChanged) messageEvents.value = ScreenEvent(DATA_CHANGED_BY_INN_MESSAGE)
    }

    /** A state the steps can't handle: reported, the screen left as it is. */
    internal fun reportSyncError(error: Throwable) = FirebaseCrashlytics.getInstance().recordException(error)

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
                // The sync runs in a job of its own (unwrapResult launches it): the request lasts until that ends too.
                val self = coroutineContext[Job]
                while (true) {
                    val others = viewModelScope.coroutineContext[Job]?.children?.filter { it !== self && it.isActive }?.toList()
                    if (others.isNullOrEmpty()) break
                    others.forEach { it.join() }
                }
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
        /** The INFO action's step: [confirmClick], in the frame ConfirmStatusContinuation keeps. */
        @JvmStatic
        fun confirmStatus(viewModel: ConfirmationViewModel, completion: Continuation<Unit>): Any? =
            ConfirmStatusFrame.confirmStatus(viewModel, completion)

        /** The legal form of the self-employed. */
        const val SELF_EMPLOYED_LEGAL_FORM_ID = 2L

        const val NOT_LOADED_MESSAGE = "Загрузка не завершена"
        const val DATA_CHANGED_BY_INN_MESSAGE = "Данные профиля обновлены по ИНН"
        const val READY_TITLE = "Готово"
        const val TRY_AGAIN_TITLE = "Попробовать снова"
        const val CLOSE_TITLE = "Закрыть"
    }
}

/**
 * What the confirmation's steps ask of the server: the driver's profile (its legal form), the legal form switched
 * (the new form kept in the profile and the settings, the analytics identity following it) and the status sync.
 */
class TalbeNexInteractor(
    private val source: RequisitesSource,
    private val profileRepository: ProfileRepository,
    private val interactor: RequisitesInteractor,
) {
    suspend fun checkTalbeNex(): Result<ProfileModel> = source.execute { profileRepository.loadProfile(forceRefresh = false) }

    suspend fun updateLegalForm(id: Long): Result<ProfileModel> = source.execute {
        val updated = profileRepository.profileMapper.map(profileRepository.apiService.updateLegalForm(UpdateLegalFormReq(id)).item)
        profileRepository.profileCache.cache.setValue(updated)
        interactor.config.legalForm = updated.legalForm.title
        interactor.config.legalFormId = updated.legalForm.id
        interactor.analyticsIdentityManager.sync()
        updated
    }

    /** The server checks the status in the tax service again. */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(): Result<SyncState> = when (val result = source.syncTalbeNex()) {
        is Success -> Success(syncState(result.value as TalbeNex)) as Result<SyncState>
        else -> result as Result<SyncState>
    }

    private fun syncState(talbeNex: TalbeNex) = SyncState(
        SyncProcess(!talbeNex.syncState.inProcess),
        ContractorStatus(interactor.config.legalFormId == ConfirmationViewModel.SELF_EMPLOYED_LEGAL_FORM_ID),
        talbeNex,
    )
}
