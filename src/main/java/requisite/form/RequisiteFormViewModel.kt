/*
 * Drives a form for creating a payment requisite of one of four kinds on an Orbit container. The
 * form lives in the formState field, which is built from requisiteType. Typing, choosing a bank
 * and turning the default switch replace it and call showForm, which copies it, with isDefault and
 * dirty, into the state. On start the form is shown, then the profile loads and may prefill a bank
 * account form. Create validates, sends with a busy flag around the request and reports success to
 * analytics; a card form asks for the bank's page instead. Failures become error events through
 * sendEvent.
 */
package requisite.form

import app.coroutine.FunctionSet as AnalyticsManager
import android.os.Bundle
import androidx.core.os.BundleCompat
import app.base.BaseViewModel
import app.model.profile.ProfileModel
import analytics.track
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.zalsavel.core.domain.entity.BankModel
import ru.zalsavel.feature_analytics.events.WorkerAnalyticsEvent
import ru.zalsavel.core_utils.StringResource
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
import app.requisites.model.RequisiteModel
import app.requisites.model.RequisitesWrapperModel
import taxi.protaxi.R
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import timber.log.Timber

class RequisiteViewModel(
    val requisiteType: RequisiteType,
    private val navigator: Navigator,
    private val resourceProvider: ResourceProvider,
    private val analyticsManager: AnalyticsManager,
    private val formValidator: FormValidator,
) : BaseViewModel(), ContainerHost<TalsaRixState, TalsaRixEffect> {

    /**
     * Turns true on the first create attempt of a non-card form and is never reset here; showForm
     * and updateForm copy it into the state.
     */
    var dirty: Boolean = false

    /**
     * Error events go through BaseViewModel's sendEvent, not through the Orbit postSideEffect used
     * for navigation and messages.
     */
    private fun postEffect(event: ErrorEvent) = sendEvent(event)

    /**
     * Built once at construction from requisiteType; any other type throws IllegalStateException,
     * so the view model can't be created for it. Later steps assign copies of it.
     */
    var formState: FormState =
        when (requisiteType) {
            // The phone starts with the "+7" prefix, and the bank stays null until onBankSelected
            // sets it.
            RequisiteType.BANK_CARD_BY_PHONE -> BankCardByPhoneFormState(
                requisiteType = RequisiteType.BANK_CARD_BY_PHONE.id,
                phoneNumber = FormField("+7", true),
                bankName = FormField(null, true),
                messageDelivery = FormField(false, true),
            )
            // No onTextChanged id sets urgencyInfo or userAgreement; the profile prefill may
            // overwrite address and purposeOfPayment.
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
            // The card number isn't typed here: onTextChanged leaves this form as it is, and
            // create opens the bank's page.
            RequisiteType.BANK_CARD -> BankCardFormState(
                requisiteType = RequisiteType.BANK_CARD.id,
                cardNumber = FormField("", true),
                userAgreement = FormField(false, true),
            )
            else -> throw IllegalStateException("Unable to create requisite form for type $requisiteType")
        }

    override val container: Container<TalsaRixState, TalsaRixEffect> =
        container(initialState = TalsaRixState()) {
            // The form's rows are drawn first, whatever the profile's legal form.
            showForm()
            // A failed profile load, or a legal form other than the prefilled one, leaves the
            // shown form unchanged; errors are posted as events.
            loadProfile()
        }

    /**
     * Applies only the reducer that matches formState's current subtype, with that form as
     * receiver. Passing no reducer, or only one for another subtype, keeps formState; the state is
     * republished either way. Example: on a QiwiFormState, loadProfile's
     * bankAccountFormStateReducer is skipped.
     */
    internal suspend fun SimpleSyntax<TalsaRixState, TalsaRixEffect>.updateForm(
        bankCardByPhoneFormStateReducer: (BankCardByPhoneFormState.() -> BankCardByPhoneFormState)? = null,
        bankCardFormStateReducer: (BankCardFormState.() -> BankCardFormState)? = null,
        qiwiFormStateReducer: (QiwiFormState.() -> QiwiFormState)? = null,
        bankAccountFormStateReducer: (BankAccountFormState.() -> BankAccountFormState)? = null
    ) {
        // The assignment's when has no else, so these four subtypes are all that FormState can be.
        formState = when (formState) {
            is BankCardByPhoneFormState -> requireNotNull(formState).run {
                // Reducers return non-null forms, so the elvis applies only when no reducer was
                // given.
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
        // copy keeps the other state fields, such as items; only the form, isDefault and dirty
        // change.
        reduce {
            state.copy(
                formState = formState,
                isDefault = isDefault, dirty = dirty,
            )
        }
    }

    // Loads the profile and prefills the bank account form for legal form 2
    private suspend fun SimpleSyntax<TalsaRixState, TalsaRixEffect>.loadProfile() {
        // The wrapped result is matched below as Success, EmptyState or Failure.
        val result = navigator.execute { resourceProvider.getProfile() }
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                // The cast throws ClassCastException if the value isn't a ProfileModel.
                val profile = result.value as ProfileModel
                // Any other legal form id leaves the form as it is shown.
                if (profile.legalForm.id == 2L) {
                    // For a profile named N with inn I, address takes the legal unit's full
                    // address, or empty text when the unit or its address is null. The purpose
                    // reads "Оплата за услуги для N, ИНН I". Both replace any typed text, and
                    // non-bank-account forms are just republished.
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
                // Mirrors showFailure, except that session expiry does nothing here instead of
                // calling onSessionExpired.
                when (val error = result.errorResult) {
                    is ApiError -> {
                        // With field errors, the message is the first field's first message, else
                        // the detail, else empty text; an empty fields list also falls back to the
                        // detail.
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
                            // Either the title or the detail is non-empty; the other may be shown
                            // as empty text.
                            postEffect(
                                SomeError(
                                    ErrorPresentation(
                                        title = error.error.title.orEmpty(),
                                        message = error.error.detail.orEmpty()
                                    )
                                )
                            )
                        } else {
                            // Reached when there are no field errors, no title and no detail.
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

    /** Whether the new requisite becomes the default one (the form's switch). */
    var isDefault: Boolean = false

    /** Shows the form as it is now: its rows, each input's problem once the form was sent. */
    private suspend fun SimpleSyntax<TalsaRixState, TalsaRixEffect>.showForm() {
        reduce { state.copy(formState = formState, isDefault = isDefault, dirty = dirty) }
    }

    /** A field was typed into: [id] names the field (its server name), [text] is its whole new text. */
    fun onTextChanged(id: String, text: String) {
        intent {
            // An id that the current form doesn't own leaves the form unchanged; a match replaces
            // that field with a new FormField built from the text alone.
            formState = when (val form = formState) {
                is BankCardByPhoneFormState -> if (id == RequisiteFieldId.PHONE) form.copy(phoneNumber = FormField(text)) else form
                is QiwiFormState -> if (id == RequisiteFieldId.PHONE) form.copy(phoneNumber = FormField(text)) else form
                is BankAccountFormState -> when (id) {
                    RequisiteFieldId.ACCOUNT_NUMBER -> form.copy(accountNumber = FormField(text))
                    RequisiteFieldId.BIC -> form.copy(bic = FormField(text))
                    RequisiteFieldId.CORRESPONDENT_ACCOUNT -> form.copy(correspondentAccount = FormField(text))
                    RequisiteFieldId.ADDRESS -> form.copy(address = FormField(text))
                    RequisiteFieldId.PURPOSE_OF_PAYMENT -> form.copy(purposeOfPayment = FormField(text))
                    else -> form
                }
                is BankCardFormState -> form
            }
            // Republishes even when nothing changed.
            showForm()
        }
    }

    /** The bank row opens the bank search (of the fast payment system's banks for a card by phone). */
    fun onBankClicked() {
        // The flag is true only for BANK_CARD_BY_PHONE.
        intent { postSideEffect(NavigatedToBanksSearchEvent(requisiteType == RequisiteType.BANK_CARD_BY_PHONE)) }
    }

    /** The bank search answered with the chosen bank (under "resultKey"). */
    fun onBankSelected(result: Bundle) {
        // Read before the intent, on the caller's thread; a missing bank throws
        // IllegalStateException with this message.
        val bank = checkNotNull(BundleCompat.getParcelable(result, "resultKey", BankModel::class.java)) { "selected bank must exist" }
        intent {
            val form = formState
            // Other form types ignore the bank but are still republished.
            if (form is BankCardByPhoneFormState) formState = form.copy(bankName = FormField(bank.name))
            showForm()
        }
    }

    /** The "default" switch was turned. */
    fun onDefaultChanged(isChecked: Boolean) {
        intent {
            // Kept on the view model; it reaches the state only through showForm or updateForm.
            isDefault = isChecked
            showForm()
        }
    }

    /** A card is entered on the bank's own page: the card row opens it. */
    fun onBankCardClicked() {
        intent { openBankCardPage() }
    }

    private suspend fun SimpleSyntax<TalsaRixState, TalsaRixEffect>.openBankCardPage() {
        // load(false) yields a RequisitesWrapperModel on success; any result other than Success or
        // Failure does nothing.
        when (val result = navigator.load(false)) {
            is Success -> {
                val wrapper = result.value as RequisitesWrapperModel
                // The first flag is true when the requisites list is null or empty; the second
                // value is the pciDss widget URL.
                postSideEffect(BankCardPageRequested(wrapper.requisites.isNullOrEmpty(), wrapper.pciDss.widgetUrl))
            }
            is Failure -> showFailure(result)
            else -> Unit
        }
    }

    /**
     * "Create": with every field right the requisite is created (the button is off meanwhile), reported to
     * analytics and its id handed back; otherwise each field shows its problem. A card form opens the bank's page.
     */
    fun onCreateClicked() {
        intent {
            val form = formState
            // A card form skips validation and dirty marking entirely.
            if (form is BankCardFormState) {
                openBankCardPage()
                return@intent
            }
            // The form is marked dirty and shown before validation, so each field's problem
            // appears even when nothing is sent.
            dirty = true
            showForm()
            val errors = form.errors()
            if (errors.isNotEmpty()) {
                // A by-phone form with no bank chosen also gets a message; either way nothing is
                // sent.
                if (form is BankCardByPhoneFormState && form.bankName.value.isNullOrBlank()) {
                    postSideEffect(MessageGivenEvent(StringResource.IntResource(R.string.requisite_creation_bank_not_selected_message)))
                }
                return@intent
            }
            // The second constructor argument is true while the request runs and false after it,
            // whatever the result.
            reduce { TalsaRixState(state.items, true) }
            // Sends the validated form and the current isDefault choice.
            val result = navigator.create(form, isDefault)
            reduce { TalsaRixState(state.items, false) }
            when (result) {
                is Success -> {
                    // Analytics fires only on success and is tagged with the type's slug.
                    analyticsManager.track(WorkerAnalyticsEvent.CREATE_REQUISITE, mapOf("type" to requisiteType.slug))
                    // The cast throws ClassCastException unless the value is a RequisiteModel.
                    postSideEffect(RequisiteCreatedEvent((result.value as RequisiteModel).id))
                }
                is Failure -> showFailure(result)
                else -> Unit
            }
        }
    }

    /**
     * Maps a failure to at most one error event; session expiry calls onSessionExpired, and error
     * types not listed, such as InternalError, post nothing.
     */
    private fun showFailure(result: Failure) {
        when (val error = result.errorResult) {
            is ApiError -> {
                val fields = error.error.fields
                if (fields != null) {
                    // Uses the same message choice as loadProfile: the first field message, then
                    // the detail, then empty text.
                    postEffect(ValidationError(fields, (fields.firstOrNull()?.messages?.firstOrNull() ?: error.error.detail ?: "").ofString()))
                } else if (!error.error.title.isNullOrEmpty() || !error.error.detail.isNullOrEmpty()) {
                    postEffect(SomeError(ErrorPresentation(title = error.error.title.orEmpty(), message = error.error.detail.orEmpty())))
                } else {
                    postEffect(SomeError.UnknownError)
                }
            }
            is ConnectionError -> postEffect(SomeError.ConnectionFailed)
            is ServerError -> error.type.performWhen(
                onSessionExpired = { onSessionExpired() },
                onTooManyRequests = { postEffect(SomeError.TooManyRequests) },
                onUnknownError = { postEffect(SomeError.UnknownError) }
            )
            is CircuitBreakerError -> postEffect(SomeError.CircuitBreakerError)
        }
    }
}
