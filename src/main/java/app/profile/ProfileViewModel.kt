package app.profile

import analytics.ProfileAnalytics
import app.base.BaseViewModel
import app.base.ErrorMessage
import app.context.ContainerProvider
import app.model.profile.ProfileModel
import iw.ProfileScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.MessageError
import app.errors.UnknownError
import app.errors.ValidationError
import app.flow3.DelegatingFlow
import app.loading.state.LoadInfo
import settings.ArgsProvider
import auth.AuthInteractor
import org.orbitmvi.orbit.syntax.simple.intent as O
import org.orbitmvi.orbit.syntax.simple.reduce as n0
import org.orbitmvi.orbit.syntax.simple.postSideEffect as a0
import app.profile2.ProfileInfoRowItem
import profile.NavigatedToEditInn
import profile.NavigatedToEmailEditing
import profile.ShownTalbeNexMessage
import ru.zalsavel.feature_profile_impl.profile.presentation.model.ProfileInfoRowItemType
import org.orbitmvi.orbit.viewmodel.container as h
import domain.error.ApiError
import domain.error.CircuitBreakerError as DomainCircuitBreakerError
import domain.error.ConnectionError
import domain.error.HttpError
import domain.error.InternalError
import domain.error.ServerError
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import logging.AppLogger
import logging.taggedMessage
import profile.ProfileDataSource
import profile.ProfileInteractor
import profile.ProfileRepository
import ru.zalsavel.core_utils.textOf

class ProfileViewModel(
    profileDataSource: ProfileDataSource,
    private val profileInteractor: ProfileInteractor,
    private val authInteractor: AuthInteractor,
    @JvmField val profileAnalytics: ProfileAnalytics
) : BaseViewModel(), ArgsProvider {

    /**
     * The data source is kept here typed as ProfileRepository; all loading below goes through this
     * reference.
     */
    private val effects: ProfileRepository = profileDataSource

    /**
     * Starts with no profile, LoadInfo(0, false, false) and both flags false; the block asks for a
     * non-forced load.
     */
    val state: DelegatingFlow<ProfileScreenState, ProfileScreenEvent> = h(
        ProfileScreenState(null, LoadInfo(0, false, false), false, false)
    ) {
        refreshProfile(false)
    }

    override fun getBridge(): DelegatingFlow<ProfileScreenState, ProfileScreenEvent> = state

    /**
     * Success replaces only the profile field. EmptyState and InternalError change nothing and
     * send no event.
     */
    private suspend fun SimpleSyntax<ProfileScreenState, ProfileScreenEvent>.refreshProfile(forceRefresh: Boolean) {
        val result = effects.loadProfile(forceRefresh = forceRefresh)
        val logger = AppLogger.tree
        logger.debug(taggedMessage(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                val profile = result.data
                n0 { state.copy(profile = profile as ProfileModel?) }
            }
            is EmptyState -> Unit
            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    val model = error.model
                    val message = model.message
                    val fields = model.fields
                    // A non-null field list takes priority even when empty. An empty list falls
                    // back to the general message, then to "".
                    if (fields != null) {
                        // Field errors win: show the first field message, else the general one
                        val fieldMessage = fields.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        sendEvent(ValidationError(fields, textOf(fieldMessage)))
                    } else {
                        val title = model.title
                        sendEvent(
                            if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                MessageError(ErrorMessage(title ?: "", message ?: ""))
                            } else {
                                UnknownError
                            }
                        )
                    }
                }
                is ConnectionError -> sendEvent(ConnectionFailed)
                is HttpError -> when (error.errorType) {
                    is SessionExpired -> onSessionExpired()
                    is TooManyRequests -> onTooManyRequests()
                    is domain.error.UnknownError -> onServerError()
                }
                is InternalError -> Unit
                is DomainCircuitBreakerError -> sendEvent(CircuitBreakerError)
            }
        }
    }

    /**
     * Loads the profile again from the server: on pull-to-refresh (the swipe spinner shows while it
     * runs) and, [silent], when another screen reports that it changed the profile.
     */
    fun refresh(silent: Boolean = false) = O {
        @Suppress("UNCHECKED_CAST")
        (this as SimpleSyntax<ProfileScreenState, ProfileScreenEvent>).reloadProfile(silent)
    }

    /** The logout button, after its analytics event: signs out, and once that succeeds the sign-in screen opens. */
    fun logout() = O {
        @Suppress("UNCHECKED_CAST")
        val syntax = this as SimpleSyntax<ProfileScreenState, ProfileScreenEvent>
        if (authInteractor.logout() is domain.result.Success) syntax.a0(profile.NavigatedToAuth(false))
    }

    private suspend fun SimpleSyntax<ProfileScreenState, ProfileScreenEvent>.reloadProfile(silent: Boolean) {
        // Attempt 2 or more while loading is a refresh of a shown profile (ProfileRowsBuilder).
        val attempt = maxOf(state.loadInfo.currentAttempt + 1, 2)
        n0 { state.copy(loadInfo = LoadInfo(attempt, true, silent)) }
        refreshProfile(true)
        n0 { state.copy(loadInfo = LoadInfo(attempt, false, false)) }
    }

    /**
     * A tapped row of the loaded [profile]: the TIN and e-mail rows open their editing screens; a
     * self-employed driver's TIN comes from the tax service, so a message says it can't be edited
     * here. Other rows open nothing.
     */
    suspend fun onRowClicked(syntax: ContainerProvider, row: ProfileInfoRowItem, profile: ProfileModel) {
        val effect = when (row.type) {
            ProfileInfoRowItemType.INN -> if (profile.legalForm.isSelfEmployed) ShownTalbeNexMessage else NavigatedToEditInn
            ProfileInfoRowItemType.EMAIL -> NavigatedToEmailEditing
            else -> return
        }
        @Suppress("UNCHECKED_CAST")
        (syntax as SimpleSyntax<ProfileScreenState, ProfileScreenEvent>).a0(effect)
    }

    /** The busy flag (a row action running), which shows the loading cover. */
    suspend fun setBusy(syntax: ContainerProvider, isBusy: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (syntax as SimpleSyntax<ProfileScreenState, ProfileScreenEvent>).n0 { state.copy(isBusy = isBusy) }
    }

    fun confirmDelete(isConfirmed: Boolean) {
        val tracker = profileAnalytics.tracker
        val createEvent = tracker.createEvent
        val addParameter = tracker.addParameter
        val eventConsumer = tracker.eventConsumer
        // The event is built and sent before the isConfirmed check, so declined taps are tracked
        // too.
        val event = createEvent("profile.delete.confirmation.tap", null)
        addParameter(event, "__project", "examplecab.feature.profile")
        addParameter(event, "isConfirmed", isConfirmed)
        addParameter(event, "__version", 2)
        addParameter(event, "__codegen_version", "0.0.1")
        eventConsumer(event)
        // Account deletion is requested only on a confirmed tap.
        if (isConfirmed) {
            O { if (authInteractor.deleteAccount() is domain.result.Success) (this as SimpleSyntax<ProfileScreenState, ProfileScreenEvent>).a0(profile.NavigatedToAuth(true)) }
        }
    }

    /** The "delete account" row: asks whether to delete the account (the answer comes to [confirmDelete]). */
    fun askDelete() = O {
        @Suppress("UNCHECKED_CAST")
        (this as SimpleSyntax<ProfileScreenState, ProfileScreenEvent>).a0(profile.ShownDeleteAccountDialog)
    }

    /** The entry point RefreshProfileCoroutine's frame resumes: the profile loaded into [syntax] (a new intent when null). */
    companion object {
        @JvmStatic
        suspend fun handleResult(viewModel: ProfileViewModel, syntax: ContainerProvider?, forceRefresh: Boolean) {
            @Suppress("UNCHECKED_CAST")
            val typed = syntax as SimpleSyntax<ProfileScreenState, ProfileScreenEvent>?
            with(viewModel) {
                if (typed != null) typed.refreshProfile(forceRefresh) else O { (this as SimpleSyntax<ProfileScreenState, ProfileScreenEvent>).refreshProfile(forceRefresh) }
            }
        }
    }
}
