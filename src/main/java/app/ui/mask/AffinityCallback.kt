package app.ui.mask

import com.redmadrobot.inputmask.MaskedTextChangedListener

/**
 * A mask's value listener that hands (mask filled, extracted value, formatted value) to [onValue], as the
 * phone field's MaskedValueListener takes them.
 */
class AffinityCallback(
    private val kind: Int,
    private val onValue: (Boolean, String, String) -> Any?,
) : MaskedTextChangedListener.ValueListener {
    override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
        onValue(maskFilled, extractedValue, formattedValue)
    }
}
