package listeners

import com.redmadrobot.inputmask.MaskedTextChangedListener
import ru.zalsavel.component.phone_number_input.PhoneNumberInput

/**
 * Value listeners of the masked input fields, one class for several owners: [kind] says which.
 * Kind 2: the phone number input; the formatted number ("+7 916 123-45-67") is handed back to it,
 * which detects its country and tells its listener whether it is valid.
 */
class MaskValueListener(private val kind: Int, private val owner: Any) : MaskedTextChangedListener.ValueListener {

    override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
        when (kind) {
            2 -> PhoneNumberInput.forwardPhoneNumber(owner as PhoneNumberInput, formattedValue)
            else -> throw IllegalStateException("No mask value listener of kind $kind")
        }
    }
}
