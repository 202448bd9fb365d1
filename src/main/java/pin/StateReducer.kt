/*
 * Applies a single text argument to one of several unrelated states, chosen by the integer i. The
 * targets are pin creation, the confirmation code, email, name parts, the unauthorized text, input
 * forms and order form fields. Invoke casts its parameter according to i, either to a reducer
 * context whose state is then cast, or directly to a form state; helper methods handle the email,
 * name and order cases. Any i outside 0 to 15 treats the parameter as a StoreReadException, logs
 * the argument with it and returns an empty SDK state. A mismatch between i and the parameter's
 * actual type throws ClassCastException.
 */
package pin

import com.vk.push.common.DefaultLogger
import com.vk.push.common.Logger
import confirmation.ConfirmationState
import confirmation.IdleStatus
import email.editing.EmailEditingState
import form.DetailsFormState
import form.EntryFormState
import form.FormField
import form.InputFormState
import form.OrdersLoadingState
import app.fullname.FullNameEditingState
import pin.ReducerContext as SimpleContext
import app.helpers.SdkHelpers
import sdkdi.ApplicationComponent
import storage.StoreReadException
import unauthorized.BaseUnauthorizedState

// The value of i selects which state or form field this reducer updates with the argument.
class StateReducer(val argument: String?, val i: Int) : (Any?) -> Any? {

    /**
     * Only reached for i of 4, 5 or 6; 6 falls into the else branch and sets middleName.
     */
    fun reduceField(context: SimpleContext): FullNameEditingState {
        val state = context.state as FullNameEditingState
        val reduced = when (i) {
            4 -> state.copy(firstName = argument)
            5 -> state.copy(lastName = argument)
            else -> state.copy(middleName = argument)
        }
        return reduced
    }

    /**
     * Called for i of 11 to 15, with 15 falling into the else branch to update promoCodeId. Each
     * branch rebuilds only the chosen field through FormField.withText.
     */
    fun updateForm(form: OrdersLoadingState): OrdersLoadingState {
        val reduced = when (i) {
            11 -> form.copy(bonusBalance = FormField.withText(form.bonusBalance, argument))
            12 -> form.copy(partnerBalance = FormField.withText(form.partnerBalance, argument))
            13 -> form.copy(bonusCard = FormField.withText(form.bonusCard, argument))
            14 -> form.copy(promoCode = FormField.withText(form.promoCode, argument))
            else -> form.copy(promoCodeId = FormField.withText(form.promoCodeId, argument))
        }
        return reduced
    }

    /**
     * Reached for i of 2 or 3. With 2 the argument becomes the error, and a null argument gives an
     * empty error; with 3 it becomes the email and the error is cleared.
     */
    fun reduceText(context: SimpleContext): EmailEditingState {
        val state = context.state as EmailEditingState
        val reduced = when (i) {
            2 -> state.copy(
                error = argument ?: ""
            )
            else -> state.copy(email = argument, error = "")
        }

        return reduced
    }

    override operator fun invoke(p1: Any?): Any? {
        val reduced = when (i) {
            0 -> {
                val pinCreateState = (p1 as SimpleContext).state as PinCreateState
                // The !! throws on a null argument. The flag is true only for non-empty input, so
                // "12" gives true and "" gives false.
                PinCreateState.copy(pinCreateState, null, null, argument, argument!!.length > 0, 3)
            }
            1 -> {
                val confirmationState = (p1 as SimpleContext).state as ConfirmationState
                // Replacing the code also resets the status to IdleStatus.
                confirmationState.copy(code = argument, status = IdleStatus)
            }

            2, 3 -> this.reduceText(p1 as SimpleContext)
            4, 5, 6 -> this.reduceField(p1 as SimpleContext)
            7 -> {
                val baseUnauthorizedState = (p1 as SimpleContext).state as BaseUnauthorizedState
                baseUnauthorizedState.copy(text = this.argument)
            }

            // Cases 8 to 10 receive the form state itself, not a reducer context as cases 0 to 7
            // do.
            8 -> {
                val form = p1 as InputFormState
                form.copy(input = FormField.withText(form.input, this.argument))
            }
            9 -> {
                val form = p1 as DetailsFormState
                form.copy(input = FormField.withText(form.input, this.argument))
            }
            10 -> {
                val form = p1 as EntryFormState
                form.copy(input = FormField.withText(form.input, this.argument))
            }
            // All five cases delegate to updateForm, which switches on i again to pick the field.
            11 -> this.updateForm(p1 as OrdersLoadingState)
            12 -> this.updateForm(p1 as OrdersLoadingState)
            13 -> this.updateForm(p1 as OrdersLoadingState)
            14 -> this.updateForm(p1 as OrdersLoadingState)
            15 -> this.updateForm(p1 as OrdersLoadingState)
            else -> {
                // Every other i, including negative values and values above 15, expects the
                // parameter to be the exception rather than a state.
                val exception = p1 as StoreReadException
                // Falls back to a DefaultLogger tagged VkpnsClientSdk when ApplicationComponent
                // has no instance.
                val logger: Logger = ApplicationComponent.instance?.logger ?: DefaultLogger("VkpnsClientSdk")
                logger.error(
                    this.argument
                            + " data store was initialized with default values, " + exception
                )
                val emptyState = SdkHelpers.emptyState()
                emptyState
            }
        }
        return reduced
    }

}
