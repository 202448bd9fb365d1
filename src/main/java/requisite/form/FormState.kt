package requisite.form

import form.FormField

/**
 * The input form of one requisite type (RequisiteFormViewModel picks the subclass from the type
 * once). Sealed over exactly the four forms that the view model's updateForm reduces.
 */
sealed class FormState {
    /** The id of the requisite type the form creates (RequisiteType.id). */
    abstract val requisiteType: Int
}

/** Card by phone: the phone number, the bank that holds it and the message-delivery consent. */
data class BankCardByPhoneFormState(
    override val requisiteType: Int,
    val phoneNumber: FormField<String>,
    val bankName: FormField<String?>,
    val messageDelivery: FormField<Boolean>,
) : FormState()

/** Bank account: account, BIC, correspondent account, address, payment purpose, urgency and agreement. */
data class BankAccountFormState(
    override val requisiteType: Int,
    val accountNumber: FormField<String>,
    val bic: FormField<String>,
    val correspondentAccount: FormField<String>,
    val address: FormField<String>,
    val purposeOfPayment: FormField<String>,
    val urgencyInfo: FormField<String?>,
    val userAgreement: FormField<Boolean>,
) : FormState()

/** E-wallet by phone: the phone number and the user agreement. */
data class QiwiFormState(
    override val requisiteType: Int,
    val phoneNumber: FormField<String>,
    val userAgreement: FormField<Boolean>,
) : FormState()

/** Bank card: the card number and the user agreement. */
data class BankCardFormState(
    override val requisiteType: Int,
    val cardNumber: FormField<String>,
    val userAgreement: FormField<Boolean>,
) : FormState()
