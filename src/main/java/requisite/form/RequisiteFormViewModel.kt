package requisite.form

import analytics.AnalyticsManager
import app.base.BaseViewModel
import app.base.ErrorPresentation
import app.errors.ErrorEvent
import app.errors.SomeError
import app.errors.ValidationError
import domain.error.ApiError
import domain.error.CircuitBreakerError
import domain.error.ConnectionError
import domain.error.InternalError
import domain.error.ServerError
import domain.result.EmptyState
import domain.result.Failure
import domain.result.Success
import form.FormField
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import requisite.form.RequisiteEvent as TalsaRixEffect
import ru.zalsavel.core_utils.ofString
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import timber.log.Timber

/**
 * Holds the form for one requisite type, fixed at construction, so the subclass of formState never
 * changes afterwards.
 */
class RequisiteFormViewModel(
    val requisiteType: RequisiteType,
    private val navigator: Navigator,
    private val resourceProvider: ResourceProvider,
    private val analyticsManager: AnalyticsManager,
    private val formValidator: FormValidator,
) : BaseViewModel(), ContainerHost<TalsaRixState, TalsaRixEffect> {

    var dirty: Boolean = false

    private fun postEffect(event: ErrorEvent) = sendEvent(event)

    /**
     * Only these four types get a form; any other type throws while the ViewModel is constructed.
     * Phone fields start with "+7", flags start false.
     */
    var formState: FormState =
        when (requisiteType) {
            RequisiteType.BANK_CARD_BY_PHONE -> BankCardByPhoneFormState(
                requisiteType = RequisiteType.BANK_CARD_BY_PHONE.id,
                phoneNumber = FormField("+7", true),
                bankName = FormField(null, true),
                messageDelivery = FormField(false, true),
            )
            RequisiteType.BANK_ACCOUNT -> BankAccountFormState(
                requisiteType = RequisiteType.BANK_ACCOUNT.id,
                accountNumber = FormField("", true),
                bic = FormField("", true),
                correspondentAccount = FormField("", true),
                address = FormField("", true),
                purposeOfPayment = FormField("", true),
                urgencyInfo = FormField(null, true),
                userAgreement = FormField(false, true),
            )
            RequisiteType.QIWI -> QiwiFormState(
                requisiteType = RequisiteType.QIWI.id,
                phoneNumber = FormField("+7", true),
                userAgreement = FormField(false, true),
            )
            RequisiteType.BANK_CARD -> BankCardFormState(
                requisiteType = RequisiteType.BANK_CARD.id,
                cardNumber = FormField("", true),
                userAgreement = FormField(false, true),
            )
            else -> throw IllegalStateException("Unable to create requisite form for type $requisiteType")
        }

    /**
     * The profile is loaded once, when the container is created, and may overwrite the prefilled
     * bank account fields.
     */
    override val container: Container<TalsaRixState, TalsaRixEffect> =
        container(initialState = TalsaRixState()) {
            loadProfile()
        }

    /**
     * Only the reducer that matches the current form subclass runs; the others are ignored. If the
     * matching reducer is null, the form is left unchanged.
     */
    internal suspend fun SimpleSyntax<TalsaRixState, TalsaRixEffect>.updateForm(
        bankCardByPhoneFormStateReducer: (BankCardByPhoneFormState.() -> BankCardByPhoneFormState)? = null,
        bankCardFormStateReducer: (BankCardFormState.() -> BankCardFormState)? = null,
        qiwiFormStateReducer: (QiwiFormState.() -> QiwiFormState)? = null,
        bankAccountFormStateReducer: (BankAccountFormState.() -> BankAccountFormState)? = null
    ) {
        // This when has no else, so FormState must be sealed over exactly these four subclasses.
        formState = when (formState) {
            is BankCardByPhoneFormState -> requireNotNull(formState).run {
                bankCardByPhoneFormStateReducer?.invoke(
                    requireNotNull(
                        formState as? BankCardByPhoneFormState
                    )
                ) ?: formState
            }
            is QiwiFormState -> requireNotNull(formState).run {
                qiwiFormStateReducer?.invoke(requireNotNull(formState as? QiwiFormState))
                    ?: formState
            }
            is BankAccountFormState -> requireNotNull(formState).run {
                bankAccountFormStateReducer?.invoke(
                    requireNotNull(
                        formState as? BankAccountFormState
                    )
                ) ?: formState
            }
            is BankCardFormState -> requireNotNull(formState).run {
                bankCardFormStateReducer?.invoke(requireNotNull(formState as? BankCardFormState))
                    ?: formState
            }
        }
        // The field is assigned first so the ViewModel property and the Orbit state hold the same
        // form instance.
        reduce {
            state.copy(
                formState = formState,
            )
        }
    }

    // Loads the profile and prefills the bank account form for legal form 2
    private suspend fun SimpleSyntax<TalsaRixState, TalsaRixEffect>.loadProfile() {
        val result = resourceProvider.getProfile()
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                val profile = result.value
                // Prefill happens only for legal form id 2. Other form types are unaffected
                // because updateForm applies just the bank account reducer.
                if (profile.legalForm.id == 2L) {
                    updateForm(
                        bankAccountFormStateReducer = {
                            val legalName = profile.name
                            val address = profile.legalUnit?.address
                            val inn = profile.inn
                            copy(
                                address = FormField(value = address?.fullAddress ?: ""),
                                purposeOfPayment = FormField("Оплата за услуги для $legalName, ИНН $inn"),
                            )
                        }
                    )
                }
            }
            is EmptyState -> Unit
            is Failure -> {
                // Field errors take priority. Their message is the first message of the first
                // field, then the detail, then an empty string.
                when (val error = result.errorResult) {
                    is ApiError -> {
                        val fields = error.error.fields
                        if (fields != null) {
                            postEffect(
                                ValidationError(
                                    fields,
                                    (fields.firstOrNull()?.messages?.firstOrNull()
                                        ?: error.error.detail
                                        ?: "").ofString()
                                )
                            )
                        } else if (error.error.title.isNullOrEmpty().not() || error.error.detail.isNullOrEmpty()
                                .not()
                        ) {
                            // Sent when the title or detail is non-empty; whichever is missing is
                            // shown blank.
                            postEffect(
                                SomeError(
                                    ErrorPresentation(
                                        title = error.error.title.orEmpty(),
                                        message = error.error.detail.orEmpty()
                                    )
                                )
                            )
                        } else {
                            postEffect(SomeError.UnknownError)
                        }
                    }
                    is InternalError -> Unit
                    is ConnectionError -> postEffect(SomeError.ConnectionFailed)
                    is ServerError -> error.type.performWhen(
                        onSessionExpired = { },
                        onTooManyRequests = { postEffect(SomeError.TooManyRequests) },
                        onUnknownError = { postEffect(SomeError.UnknownError) }
                    )
                    is CircuitBreakerError -> postEffect(SomeError.CircuitBreakerError)
                }
            }
        }
    }
}
