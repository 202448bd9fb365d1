package requisite.form

import app.model.profile.ProfileModel
import app.validation.InputValidator
import domain.error.SessionExpired
import domain.error.TooManyRequests
import domain.error.UnknownError
import requisiteitems.RequisiteBankCardItem
import requisiteitems.RequisiteBankItem
import requisiteitems.RequisiteDefaultSwitchItem
import requisiteitems.RequisiteInfoItem
import requisiteitems.RequisiteInputItem
import ru.zalsavel.core_utils.StringResource
import taxi.protaxi.R

/* The names the requisite form's view model gives what the DI hands it (the Java side builds it with these). */

/** Where the form's requisite is created: the requisites source. */
typealias Navigator = app.sync4.RequisitesSource

/** Where the driver's profile (the bank account prefill) comes from. */
typealias ResourceProvider = app.beltevan.ProfileRepository

/** The form's mapping helper. */
typealias FormValidator = app.competition.ReplenishmentMappersKt

/** The form's view model under the name its Kotlin callers use. */
typealias RequisiteFormViewModel = RequisiteViewModel

/** The profile's full name (the legal name of a sole proprietor), family name first. */
val ProfileModel.name: String
    get() = listOfNotNull(lastName, firstName, middleName).filter { it.isNotBlank() }.joinToString(" ")

/** The profile's TIN under the name the form reads it by. */
val ProfileModel.inn: String?
    get() = tin

/** A legal unit of a profile: its registered address. */
class LegalUnit(val address: LegalAddress)

class LegalAddress(val fullAddress: String)

/**
 * The profile's legal unit. The profile API of this app sends none (ProfileResp has no legal unit), so the
 * address of a bank account form is left for the driver to type.
 */
val ProfileModel.legalUnit: LegalUnit?
    get() = null

/** Runs the handler of the server error kind: an ended session, too many requests or an unknown answer. */
fun InputValidator.performWhen(onSessionExpired: () -> Unit, onTooManyRequests: () -> Unit, onUnknownError: () -> Unit) {
    when (this) {
        is SessionExpired -> onSessionExpired()
        is TooManyRequests -> onTooManyRequests()
        is UnknownError -> onUnknownError()
    }
}

/** The server names of the form's fields (a server field error lands on the input of that name). */
object RequisiteFieldId {
    const val PHONE = "phone"
    const val ACCOUNT_NUMBER = "account_number"
    const val BIC = "bik"
    const val CORRESPONDENT_ACCOUNT = "correspondent_account"
    const val ADDRESS = "address"
    const val PURPOSE_OF_PAYMENT = "comment"
}

/** The digits of [value] (a phone number or an account typed with spaces). */
fun String.digits(): String = filter { it.isDigit() }

/**
 * The form's problems, by field id: a phone must have 11 digits, a bank must be chosen, an account and a
 * correspondent account 20 digits, a BIC 9. A card form has none here (the card is entered on the bank's page).
 */
fun FormState.errors(): Map<String, Int> = buildMap {
    when (val form = this@errors) {
        is BankCardByPhoneFormState -> {
            if (form.phoneNumber.value.digits().length != 11) put(RequisiteFieldId.PHONE, R.string.requisite_error_phone)
            if (form.bankName.value.isNullOrBlank()) put(RequisiteFieldId.ACCOUNT_NUMBER, R.string.requisite_creation_bank_not_selected_message)
        }
        is QiwiFormState ->
            if (form.phoneNumber.value.digits().length != 11) put(RequisiteFieldId.PHONE, R.string.requisite_error_phone)
        is BankAccountFormState -> {
            if (form.accountNumber.value.digits().length != 20) put(RequisiteFieldId.ACCOUNT_NUMBER, R.string.requisite_error_account)
            if (form.bic.value.digits().length != 9) put(RequisiteFieldId.BIC, R.string.requisite_error_bic)
            if (form.correspondentAccount.value.digits().length != 20) put(RequisiteFieldId.CORRESPONDENT_ACCOUNT, R.string.requisite_error_account)
        }
        is BankCardFormState -> Unit
    }
}

/**
 * The form's rows for [formState]: its inputs (each with its problem once the form was sent, [dirty]), the bank,
 * the card row of a card form, and the "default" switch ([isDefault]).
 */
fun TalsaRixState.copy(formState: FormState, isDefault: Boolean = false, dirty: Boolean = false): TalsaRixState {
    val errors = if (dirty) formState.errors() else emptyMap()
    fun error(id: String) = errors[id]?.let { StringResource.IntResource(it) }
    fun input(id: String, value: String, hint: Int, isPhone: Boolean = false) =
        RequisiteInputItem(id, value, StringResource.IntResource(hint), error(id), isPhone)
    val rows = buildList<Any> {
        when (formState) {
            is BankCardByPhoneFormState -> {
                add(input(RequisiteFieldId.PHONE, formState.phoneNumber.value, R.string.requisite_phone_number, isPhone = true))
                add(
                    RequisiteBankItem(
                        StringResource.IntResource(R.string.requisite_bank_card_bank_title),
                        formState.bankName.value,
                        error(RequisiteFieldId.ACCOUNT_NUMBER),
                    )
                )
            }
            is QiwiFormState -> add(input(RequisiteFieldId.PHONE, formState.phoneNumber.value, R.string.requisite_phone_number, isPhone = true))
            is BankAccountFormState -> {
                add(input(RequisiteFieldId.ACCOUNT_NUMBER, formState.accountNumber.value, R.string.requisite_bank_account_number))
                add(input(RequisiteFieldId.BIC, formState.bic.value, R.string.requisite_bank_account_bic))
                add(input(RequisiteFieldId.CORRESPONDENT_ACCOUNT, formState.correspondentAccount.value, R.string.requisite_bank_account_correspondent))
                add(input(RequisiteFieldId.ADDRESS, formState.address.value, R.string.requisite_bank_account_address))
                add(input(RequisiteFieldId.PURPOSE_OF_PAYMENT, formState.purposeOfPayment.value, R.string.requisite_bank_account_purpose))
            }
            is BankCardFormState -> {
                add(RequisiteInfoItem(StringResource.IntResource(R.string.requisite_bank_card_info)))
                add(
                    RequisiteBankCardItem(
                        StringResource.IntResource(R.string.requisite_bank_card),
                        StringResource.IntResource(R.string.requisite_bank_card_enter),
                    )
                )
            }
        }
        add(RequisiteDefaultSwitchItem(isDefault, StringResource.IntResource(R.string.requisite_make_default)))
    }
    return TalsaRixState(rows, isLoading)
}

/** The bank's card page opens (the card of a card form is entered there). */
class BankCardPageRequested(@JvmField val isFirstRequisite: Boolean, @JvmField val widgetUrl: String) : RequisiteEvent

/**
 * Creates the requisite [form] describes: a card by phone or an e-wallet by its phone number (digits, with the
 * bank's name for the card), a bank account by its account, BIC, correspondent account and purpose of payment
 * (the request has no place for the address).
 */
suspend fun app.sync4.RequisitesSource.create(form: FormState, isDefault: Boolean): domain.result.Result<app.requisites.model.RequisiteModel> =
    execute {
        val requisites = repository as requisites.RequisiteRepository
        when (form) {
            is BankCardByPhoneFormState -> requisites.createRequisite(
                form.requisiteType, isDefault, form.phoneNumber.value.digits(), bankName = form.bankName.value,
            )
            is QiwiFormState -> requisites.createRequisite(form.requisiteType, isDefault, form.phoneNumber.value.digits())
            is BankAccountFormState -> requisites.createRequisite(
                form.requisiteType,
                isDefault,
                form.accountNumber.value.digits(),
                bik = form.bic.value.digits(),
                correspondentAccount = form.correspondentAccount.value.digits(),
                comment = form.purposeOfPayment.value,
            )
            is BankCardFormState -> error("a bank card is entered on the bank's page")
        }
    }
