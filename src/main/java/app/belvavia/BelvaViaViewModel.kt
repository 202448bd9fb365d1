package app.belvavia

import app.base.BaseViewModel
import app.base.ErrorPresentation
import app.context.ContainerProvider
import app.errors.CircuitBreakerError
import app.errors.ConnectionFailed
import app.errors.SomeError
import app.errors.UnknownError
import app.errors.ValidationError
import app.flow3.DelegatingFlow
import app.reducers.StateReducer
import app.model.profile.ProfileModel
import belvavia.BelvaViaDependencies
import dictionary.DictionaryModel
import domain.error.ApiError
import domain.error.CircuitBreakerFailure
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.SessionExpired
import domain.error.StatusError
import domain.error.TooManyRequests
import domain.result.Failure
import domain.result.Success
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import profile.ProfileViewModel
import ru.zalsavel.core_utils.toTextProvider
import servicetypes.ServiceTypeMapper

/**
 * The legal-form picker (opened from the More screen): the legal forms the server offers, as menu rows, and the
 * change of the driver's legal form to the one picked. Picking the self-employed form opens the self-employment
 * confirmation, which changes the form itself; a self-employed driver who picks another form is asked first
 * (NavigatedToDisableTalbeNex, confirmed through DisableTalbeNexCoroutine).
 */
class BelvaViaViewModel(
    @JvmField val interactor: ProfileViewModel,
) : BaseViewModel(), ContainerHost<BelvaViaState, BelvaViaEffect> {

    /** Starts with no rows; BelvaViaEffectLaunch then loads the legal forms. */
    @Suppress("UNCHECKED_CAST")
    override val container: DelegatingFlow<BelvaViaState, BelvaViaEffect> = container(
        BelvaViaState(emptyList<Any>(), false),
        BelvaViaEffectLaunch(this, null) as suspend SimpleSyntax<BelvaViaState, BelvaViaEffect>.() -> Unit,
    )

    /** A failed request shown as its error: the server's field or message text, the connection or the session. */
    fun showFailure(result: Failure) {
        when (val error = result.errorResult) {
            is ApiError -> {
                val apiError = error.error
                if (apiError.fields != null) {
                    val text = apiError.fields.firstOrNull()?.messages?.firstOrNull() ?: apiError.detail ?: ""
                    sendEvent(ValidationError(apiError.fields, text.toTextProvider()))
                } else if (apiError.title?.isNotEmpty() == true || apiError.detail?.isNotEmpty() == true) {
                    sendEvent(SomeError(ErrorPresentation(apiError.title ?: "", apiError.detail ?: "")))
                } else {
                    sendEvent(UnknownError)
                }
            }
            is ConnectionError -> sendEvent(ConnectionFailed)
            is StatusError -> when (error.type) {
                is TooManyRequests -> onTooManyRequests()
                is InternalError -> onUnknownServerError()
                is SessionExpired -> onSessionExpired()
                else -> Unit
            }
            is CircuitBreakerFailure -> sendEvent(CircuitBreakerError)
            else -> Unit
        }
    }

    companion object {
        /** The id of the self-employed legal form (the one the self-employment confirmation switches to). */
        const val SELF_EMPLOYED_LEGAL_FORM_ID = 2L

        /** Loads the legal forms and shows them as the picker's rows (StateReducer kind 23), then a cancel row. */
        @JvmStatic
        suspend fun fetchItems(viewModel: BelvaViaViewModel, syntax: SimpleSyntax<*, *>) {
            when (val result = viewModel.interactor.getLegalForms()) {
                is Success -> (syntax as ContainerProvider).reduce(
                    StateReducer(23, BelvaViaDependencies(ServiceTypeMapper(), result.value as DictionaryModel)),
                )
                is Failure -> viewModel.showFailure(result)
                else -> Unit
            }
        }

        /**
         * Changes the driver's legal form to [legalFormId], with the progress shown while it runs; once the server has
         * taken it, the picker closes with a result (the More screen reloads).
         */
        @JvmStatic
        suspend fun loadItems(viewModel: BelvaViaViewModel, syntax: SimpleSyntax<*, *>, legalFormId: Long) {
            val scope = syntax as ContainerProvider
            scope.reduce(BelvaViaViewFunction.reduceToReloading)
            val result = viewModel.interactor.updateLegalForm(legalFormId)
            scope.reduce(BelvaViaViewFunction.reduceToReloaded)
            when (result) {
                is Success -> scope.postSideEffect(NavigatedBackWithResult.INSTANCE)
                is Failure -> viewModel.showFailure(result)
                else -> Unit
            }
        }

        /** Whether the driver is self-employed now: the legal form of the driver's profile (the kept copy). */
        @JvmStatic
        suspend fun selectTalbeNex(viewModel: BelvaViaViewModel): Boolean {
            val result = viewModel.interactor.getProfile()
            return result is Success && (result.value as ProfileModel?)?.legalForm?.isSelfEmployed == true
        }
    }
}
