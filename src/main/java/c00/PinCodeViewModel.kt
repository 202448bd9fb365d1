package c00

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseStateViewModel
import ru.zalsavel.core.data.security.PinStorage
import ru.zalsavel.core.fragment.ScreenEvent
import java.security.GeneralSecurityException

/**
 * Changing the app's PIN code: the current PIN first (skipped when none is set), then the new one twice. The digits
 * are typed one by one; each step ends at [PIN_LENGTH] digits. A wrong current PIN, or a repeat that differs from
 * the new PIN, clears the input with a message (the differing repeat starts the new PIN over).
 */
class PinCodeViewModel(private val pinStorage: PinStorage) : BaseStateViewModel(pinStorage) {

    enum class Step { CURRENT, NEW, REPEAT }

    private val stepData = MutableLiveData(if (pinStorage.isPinSet()) Step.CURRENT else Step.NEW)
    val step: LiveData<Step> = stepData

    private val enteredLength = MutableLiveData(0)

    /** How many digits of the current step are typed: the dots the keypad shows filled. */
    val pinLength: LiveData<Int> = enteredLength

    private val messageEvents = MutableLiveData<ScreenEvent<String>>()
    val messages: LiveData<ScreenEvent<String>> = messageEvents

    private val doneEvents = MutableLiveData<ScreenEvent<Unit>>()

    /** The new PIN is saved; the screen closes. */
    val pinChanged: LiveData<ScreenEvent<Unit>> = doneEvents

    private var code = ""
    private var newPin = ""

    fun onDigitClick(digit: Int) {
        require(digit in 0..9) { "Not a digit: $digit" }
        if (code.length >= PIN_LENGTH) return
        code += digit
        enteredLength.value = code.length
        if (code.length == PIN_LENGTH) submit(code)
    }

    fun onDeleteClick() {
        if (code.isEmpty()) return
        code = code.dropLast(1)
        enteredLength.value = code.length
    }

    private fun submit(entered: String) {
        clearInput()
        when (stepData.value) {
            Step.CURRENT -> if (pinStorage.isValidPin(entered)) {
                stepData.value = Step.NEW
            } else {
                messageEvents.value = ScreenEvent(WRONG_PIN_MESSAGE)
            }
            Step.NEW -> {
                newPin = entered
                stepData.value = Step.REPEAT
            }
            else -> try {
                pinStorage.changePin(newPin, entered)
                doneEvents.value = ScreenEvent(Unit)
            } catch (e: GeneralSecurityException) {
                newPin = ""
                stepData.value = Step.NEW
                messageEvents.value = ScreenEvent(PINS_DIFFER_MESSAGE)
            }
        }
    }

    private fun clearInput() {
        code = ""
        enteredLength.value = 0
    }

    companion object {
        const val PIN_LENGTH = 4
        const val WRONG_PIN_MESSAGE = "Неверный PIN-код"
        const val PINS_DIFFER_MESSAGE = "PIN-коды не совпадают"
    }
}
